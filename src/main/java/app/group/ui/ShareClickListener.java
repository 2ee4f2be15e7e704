/*
 * Click handler that does no work itself. On each click it packs the group, the three view models,
 * preferences, context, adapter and snackbar into a new `UpdateGroupWidgetAction`. It then hands
 * that action to `o4.w_2.j`, so every click starts a fresh, independent run.
 */
package app.group.ui;

import android.content.Context;
import android.view.View;

import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.adapters.Group_Adapter;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

public final class ShareClickListener implements View.OnClickListener {
    public final GroupViewModel repository;
    public final Group group;
    public final TransactionViewModel viewModel;
    public final MemberViewModel memberRepository;
    public final SharedPreferencesManager preferences;
    public final Context context;
    public final Group_Adapter adapter;
    public final CustomSnackBar snackBar;

    public ShareClickListener(GroupViewModel groupViewModel, Group group, TransactionViewModel transactionViewModel,
                MemberViewModel memberViewModel, SharedPreferencesManager sharedPreferencesManager, Context context,
                Group_Adapter groupAdapter, CustomSnackBar customSnackBar) {
        this.repository = groupViewModel;
        this.group = group;
        this.viewModel = transactionViewModel;
        this.memberRepository = memberViewModel;
        this.preferences = sharedPreferencesManager;
        this.context = context;
        this.adapter = groupAdapter;
        this.snackBar = customSnackBar;
    }

    @Override
    public final void onClick(View view) {
        // A null continuation and flag value 3 are passed along with the action. The clicked view
        // is ignored, so the same listener can sit on any view for this group.
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new UpdateGroupWidgetAction(
                    this.repository, this.group, this.viewModel, this.memberRepository, this.preferences,
                    this.context, this.adapter, this.snackBar, null), 3);
    }
}
