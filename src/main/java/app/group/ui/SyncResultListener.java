package app.group.ui;

import android.content.Context;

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
 * Reads a shared group's node once when its row is first bound in "Sync" mode. A node that is
 * still there is loaded again from the local data (LoadGroupDetailsAction); a missing one marks the
 * group "Not Found" and turns its sync switch off. kind is the merged-class id the caller passes
 * (0).
 */
public final class SyncResultListener implements ValueEventListener {
    public final DatabaseReference reference;
    public final GroupViewHolder holder;
    public final SharedPreferencesManager preferences;
    public final Group group;
    public final String code;
    public final String createdDate;
    public final MemberViewModel memberViewModel;
    public final TransactionViewModel transactionViewModel;
    public final int kind;

    public SyncResultListener(DatabaseReference reference, GroupViewHolder holder, SharedPreferencesManager preferences,
                              Group group, String code, String createdDate, MemberViewModel memberViewModel,
                              TransactionViewModel transactionViewModel, int kind) {
        this.reference = reference;
        this.holder = holder;
        this.preferences = preferences;
        this.group = group;
        this.code = code;
        this.createdDate = createdDate;
        this.memberViewModel = memberViewModel;
        this.transactionViewModel = transactionViewModel;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getValue() == null) {
            this.preferences.setString("Import_Export " + this.group.getGroupID(), "Not Found");
            this.holder.binding.syncSwitch.setChecked(false);
            this.holder.binding.syncStatusText.setText("Not Found");
            return;
        }
        Context context = this.holder.itemView.getContext();
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new LoadGroupDetailsAction(this.memberViewModel, this.group, this.transactionViewModel,
                this.reference, this.code, this.createdDate, context, this.preferences, this.holder,
                new CustomSnackBar(context, this.holder.itemView), null), 3);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
