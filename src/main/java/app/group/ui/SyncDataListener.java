/*
 * Handles the single read of an imported group's node: a null value and a present value take
 * separate paths, and a cancelled read only restores the label. Only the null path writes to
 * preferences. Only the present path passes an ImportGroupJob, built from the snapshot, to
 * o4.w_2.j.
 */
package app.group.ui;

import app.groupdb.GroupViewModel;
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
 * Reads an imported group's node once (the import icon's pull). A node that is still there
 * replaces the local copy through ImportGroupJob; a missing one marks the group "Not Found".
 * Either way the "Syncing..." label set by ActionClickListener is replaced.
 */
public final class SyncDataListener implements ValueEventListener {
    public final GroupViewHolder holder;
    public final CustomSnackBar snackBar;
    public final GroupViewModel groupViewModel;
    public final Group group;
    public final MemberViewModel memberViewModel;
    public final TransactionViewModel transactionViewModel;
    public final SharedPreferencesManager preferences;
    public final DatabaseReference reference;

    public SyncDataListener(GroupViewHolder holder, CustomSnackBar snackBar, GroupViewModel groupViewModel, Group group,
                            MemberViewModel memberViewModel, TransactionViewModel transactionViewModel,
                            SharedPreferencesManager preferences, DatabaseReference reference) {
        this.holder = holder;
        this.snackBar = snackBar;
        this.groupViewModel = groupViewModel;
        this.group = group;
        this.memberViewModel = memberViewModel;
        this.transactionViewModel = transactionViewModel;
        this.preferences = preferences;
        this.reference = reference;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // getValue is null when the node holds no data.
        if (snapshot.getValue() == null) {
            // The key joins a fixed prefix and the group id: group 12 gives key "Import_Export 12"
            // with value "Not Found".
            this.preferences.setString("Import_Export " + this.group.getGroupID(), "Not Found");
            this.holder.binding.syncStatusText.setText("Not Found");
            this.snackBar.show("Group Not Found");
            return;
        }
        // The label goes back to "Sync" before the import is handed off, not after it ends; the
        // job receives the snapshot, preferences and reference.
        this.holder.binding.syncStatusText.setText("Sync");
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new ImportGroupJob(this.groupViewModel, this.group, this.memberViewModel,
                this.transactionViewModel, snapshot, this.preferences, this.reference, null), 3);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // A cancelled read restores the label only; preferences and local data stay untouched and
        // no message is shown.
        this.holder.binding.syncStatusText.setText("Sync");
    }
}
