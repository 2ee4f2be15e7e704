/*
 * Decides from one read of the node at the requested code whether sharing may go on. If not, it
 * resets the share button and reports the clash. Otherwise it passes everything it holds to
 * GroupDetailsAction through o4.w_2.j. The fields are copied from the caller unchanged, and only
 * oldCode and code take part in the decision.
 */
package app.listeners;

import android.content.Context;

import app.group.ui.GroupDetailsAction;
import app.group.ui.GroupViewHolder;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * Reads the node under the code typed for sharing, once, after the rewarded ad. A code that
 * another group already holds is refused; otherwise GroupDetailsAction clears the group's old code
 * (the new one on a first share) and uploads the group under the new one.
 */
public final class GroupDataListener implements ValueEventListener {
    public final SharedPreferencesManager preferences;
    public final Group group;
    public final GroupViewHolder holder;
    public final CustomSnackBar snackBar;
    public final MemberViewModel memberViewModel;
    public final TransactionViewModel transactionViewModel;
    public final DatabaseReference codeRef;
    public final String code;
    public final String createdDate;
    public final Context context;
    public final DatabaseReference root;
    /**
     * Empty when the group has not been shared before; must not be null, because onDataChange
     * calls isEmpty on it.
     */
    public final String oldCode;

    public GroupDataListener(SharedPreferencesManager preferences, Group group, GroupViewHolder holder, CustomSnackBar snackBar,
                             MemberViewModel memberViewModel, TransactionViewModel transactionViewModel,
                             DatabaseReference codeRef, String code, String createdDate, Context context,
                             DatabaseReference root, String oldCode) {
        this.preferences = preferences;
        this.group = group;
        this.holder = holder;
        this.snackBar = snackBar;
        this.memberViewModel = memberViewModel;
        this.transactionViewModel = transactionViewModel;
        this.codeRef = codeRef;
        this.code = code;
        this.createdDate = createdDate;
        this.context = context;
        this.root = root;
        this.oldCode = oldCode;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A node found at the code is refused only when code differs from the group's current
        // code. Re-sharing under the same code (oldCode "AB12", code "AB12") passes even though
        // the node exists, and a missing node always passes.
        if (snapshot.getValue() != null && !this.code.equals(this.oldCode)) {
            // Restores the button's prompt; nothing is written on this path.
            this.holder.binding.shareButton.setText("Watch Ad\nto Share");
            this.snackBar.show("Code already in use");
            return;
        }
        // The code to clear is oldCode, or code on a first share: oldCode "" with code "AB12"
        // gives "AB12", while oldCode "XY34" gives "XY34".
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new GroupDetailsAction(this.memberViewModel, this.group, this.transactionViewModel,
                this.root, this.oldCode.isEmpty() ? this.code : this.oldCode, this.codeRef, this.code, this.createdDate, this.context, this.preferences,
                this.holder, this.snackBar, null), 3);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // A failed read only resets the button text; no message is shown.
        this.holder.binding.shareButton.setText("Watch Ad\nto Share");
    }
}
