/*
 * Wires the group card's two action buttons: one starts a sync and the other starts a share. Each
 * constructor fixes `mode` and puts the object that mode needs into `payload`. The sync path reads
 * the group's node in Firebase once and hands the result to `SyncDataListener`. The share path
 * reads the typed code and loads a rewarded ad, with `RewardedAdShower` carrying the share inputs
 * forward. Both paths check connectivity first. On the status text of `fragment.binding`, a sync
 * shows "Syncing..." and a share shows "Sharing".
 */
package app.group.ui;

import android.content.Context;
import android.view.View;

import app.export.ObjectFactory;
import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import databinding.GroupItemBinding;

public final class ActionClickListener implements View.OnClickListener {
    public final GroupViewHolder fragment;
    public final CustomSnackBar snackBar;
    public final Context context;
    public final SharedPreferencesManager preferences;
    public final Group group;
    public final MemberViewModel memberRepository;
    public final TransactionViewModel viewModel;
    public final String groupCode;
    /**
     * Holds a `GroupViewModel` in mode 0 and the UPI id `String` in mode 1. `onClick` casts it by
     * mode, so the constructors must keep this pairing or the cast throws `ClassCastException`.
     */
    public final Object payload;
    public final int mode;

    public ActionClickListener(GroupViewHolder groupFragment, CustomSnackBar customSnackBar, Context context, SharedPreferencesManager sharedPreferencesManager,
                Group group, MemberViewModel memberViewModel, TransactionViewModel transactionViewModel, String groupCode,
                String upiId) {
        // Mode 1 selects the share branch in `onClick`. That is the `default` case, so any
        // non-zero mode takes it.
        this.mode = 1;
        this.fragment = groupFragment;
        this.snackBar = customSnackBar;
        this.context = context;
        this.preferences = sharedPreferencesManager;
        this.group = group;
        this.memberRepository = memberViewModel;
        this.viewModel = transactionViewModel;
        this.groupCode = groupCode;
        this.payload = upiId;
    }

    public ActionClickListener(Context context, GroupViewHolder groupFragment, String groupCode, CustomSnackBar customSnackBar,
                GroupViewModel groupViewModel, Group group, MemberViewModel memberViewModel, TransactionViewModel transactionViewModel,
                SharedPreferencesManager sharedPreferencesManager) {
        this.mode = 0;
        this.context = context;
        this.fragment = groupFragment;
        this.groupCode = groupCode;
        this.snackBar = customSnackBar;
        this.payload = groupViewModel;
        this.group = group;
        this.memberRepository = memberViewModel;
        this.viewModel = transactionViewModel;
        this.preferences = sharedPreferencesManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GroupViewModel groupViewModel = (GroupViewModel) this.payload;
                // The connectivity check runs before any view or database work. When offline, only
                // the snackbar appears and the status text is left alone.
                if (new ConnectionCheck(this.context).checkCurrent(this.context)) {
                    GroupViewHolder groupFragment = this.fragment;
                    groupFragment.binding.syncStatusText.setText("Syncing...");
                    // The child path is the group code itself. `SyncDataListener` receives the
                    // same reference so it can write back to the node it read.
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child(this.groupCode);
                    reference.addListenerForSingleValueEvent(new SyncDataListener(groupFragment, this.snackBar, groupViewModel, this.group, this.memberRepository, this.viewModel, this.preferences, reference));
                    return;
                } else {
                    this.snackBar.show("No Internet Connection");
                    return;
                }
            default:
                String upiId = (String) this.payload;
                GroupItemBinding groupItemBinding = this.fragment.binding;
                String code = groupItemBinding.codeInput.getText().toString();
                // If `m4.m_2.y0` returns true for the entered code, the user is prompted and
                // nothing else runs. The connectivity check is not reached.
                if (m4.m_2.y0(code)) {
                    this.snackBar.show("Enter the Code");
                    return;
                } else if (new ConnectionCheck(this.context).checkCurrent(this.context)) {
                    groupItemBinding.shareStatusText.setText("Sharing");
                    // The captured `code` and `upiId` travel inside `RewardedAdShower`. What
                    // happens after the ad depends on that object, not on this listener.
                    AdLoad.INSTANCE.loadRewardedAd(this.context, new RewardedAdShower(this.fragment, this.context, this.group, this.snackBar, this.preferences,
                                this.memberRepository, this.viewModel, code, this.groupCode, upiId),
                                new ObjectFactory(1, this.fragment));
                    return;
                } else {
                    this.snackBar.show("No Internet Connection");
                    return;
                }
        }
    }
}
