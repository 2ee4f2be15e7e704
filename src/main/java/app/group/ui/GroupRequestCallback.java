/*
 * Runs when the user earns a rewarded-ad reward. It reads the node named by key once, from the
 * root of the default Firebase Realtime Database, and hands every captured value, plus the child
 * and root references, to a GroupDataListener that receives the result. The reward item itself is
 * never read, so its type and amount have no effect.
 */
package app.group.ui;

import android.content.Context;

import app.listeners.GroupDataListener;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class GroupRequestCallback implements OnUserEarnedRewardListener {
    public final String key;
    public final SharedPreferencesManager preferences;
    public final Group group;
    public final GroupViewHolder host;
    public final CustomSnackBar snackBar;
    public final MemberViewModel viewModel;
    public final TransactionViewModel transactionViewModel;
    public final String recordId;
    public final Context context;
    public final String memberName;

    public GroupRequestCallback(GroupViewHolder host, Context context, Group group,
                                CustomSnackBar snackBar,
                                SharedPreferencesManager preferences, MemberViewModel
                                        viewModel, TransactionViewModel transactionViewModel, String key,
                                String recordId, String memberName) {
        this.key = key;
        this.preferences = preferences;
        this.group = group;
        this.host = host;
        this.snackBar = snackBar;
        this.viewModel = viewModel;
        this.transactionViewModel = transactionViewModel;
        this.recordId = recordId;
        this.context = context;
        this.memberName = memberName;
    }

    @Override
    public final void onUserEarnedReward(RewardItem result) {
        // getReference() with no path points at the database root; the root is kept and passed
        // along with the child, so the listener can reach both.
        DatabaseReference store = FirebaseDatabase.getInstance().getReference();
        DatabaseReference chatRef = store.child(this.key);
        // addListenerForSingleValueEvent delivers the node's data once and then detaches, so each
        // earned reward triggers one read.
        chatRef.addListenerForSingleValueEvent(new GroupDataListener(this.preferences, this.group, this.host, this.snackBar,
                this.viewModel, this.transactionViewModel, chatRef, this.key,
                this.recordId, this.context, store, this.memberName));
    }
}
