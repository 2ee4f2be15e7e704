/*
 * One listener class serves three buttons. The constructor used fixes kind and stores its
 * arguments in the generic fields first, second, third and number, and onClick casts them back by
 * kind. Kind 0 passes ExportPdfTask and an ObjectFactory to AdLoad.loadRewardedAd as its two
 * callbacks. Kind 1 runs the transaction delete on a background coroutine, and any other kind
 * builds and shows the member delete dialog.
 */
package app.export;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import app.group.ui.LoadMemberAction;
import app.group.ui.MemberDialogClickListener;
import app.group.ui.TransactionDeleterKt;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import databinding.DeleteDialogBinding;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

// Click handlers chosen by kind. 0: the export button, which loads the rewarded ad that leads to
// the export. 1: confirm in a transaction's delete dialog. 2: a member's delete button, which
// opens the member delete dialog.
public final class WidgetClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    /**
     * first, second and third change type by kind, so each is read only in the branch that matches
     * the constructor that set it. A mismatched cast fails with ClassCastException at click time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Group id for kind 0 and the widget group id for kinds 1 and 2; passed on unchanged to the
     * tasks.
     */
    public final int number;

    public WidgetClickListener(ExportActivity activity, kotlin.jvm.internal.Ref.ObjectRef exportRequest, int groupId, String groupName, String currency) {
        this.kind = 0;
        this.context = activity;
        this.first = exportRequest;
        this.second = groupName;
        this.third = currency;
        this.number = groupId;
    }

    public WidgetClickListener(TransactionViewModel viewModel, Transaction transaction, AlertDialog dialog, int widgetGroupId, Context context) {
        this.kind = 1;
        this.context = context;
        this.first = viewModel;
        this.second = transaction;
        this.third = dialog;
        this.number = widgetGroupId;
    }

    public WidgetClickListener(Context context, MemberViewModel memberViewModel, Member member, TransactionViewModel transactionViewModel, int widgetGroupId) {
        this.kind = 2;
        this.context = context;
        this.first = memberViewModel;
        this.second = member;
        this.third = transactionViewModel;
        this.number = widgetGroupId;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 and 1 falls to the default branch, the member delete dialog.
        switch (kind) {
            case 0 -> {
                ExportActivity activity = (ExportActivity) context;
                // The loading layout stays up until the ad is shown or fails to load.
                ((RelativeLayout) activity.getBinding().loadingLayout).setVisibility(View.VISIBLE);
                AdLoad.INSTANCE.loadRewardedAd(activity,
                        (Function0) new ExportPdfTask(activity, (kotlin.jvm.internal.Ref.ObjectRef) first, number, (String) second, (String) third),
                        (Function0) new ObjectFactory(0, activity));
            }
            // The delete runs off the main thread on the IO dispatcher; dialog and context go to
            // deleteAndBroadcast unchanged.
            case 1 -> launch((scope, continuation) -> TransactionDeleterKt.deleteAndBroadcast((TransactionViewModel) first,
                    (Transaction) second, (AlertDialog) third, number, context, (Continuation) continuation));
            default -> {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 2131887214);
                DeleteDialogBinding binding = DeleteDialogBinding.inflate(LayoutInflater.from(context));
                dialogBuilder.setView(binding.root);
                LoadMemberAction loadMemberAction = new LoadMemberAction((MemberViewModel) first, (Member) second, binding);
                // LoadMemberAction, given the dialog's binding, is launched on the IO dispatcher
                // before the dialog is created; onClick does not wait for it.
                launch((scope, continuation) -> loadMemberAction.invoke((CoroutineScope) scope, (Continuation) continuation));
                AlertDialog dialog = dialogBuilder.create();
                Window window = dialog.getWindow();
                // getWindow can be null, so the animation and gravity are set only when a window
                // exists.
                if (window != null) {
                    window.setWindowAnimations(2131887214);
                    window.setGravity(80);
                }
                binding.confirmButton.setOnClickListener(new MemberDialogClickListener((MemberViewModel) first, (Member) second,
                        (TransactionViewModel) third, dialog, number, context));
                binding.negativeButton.setOnClickListener(new app.group.ui.DialogDismissListener(dialog, 2));
                dialog.show();
            }
        }
    }

    /**
     * Starts block in a new scope on Dispatchers.IO with default start. The returned Job is
     * discarded, so nothing here cancels the work if the screen closes.
     */
    private static void launch(Function2<CoroutineScope, Continuation, Object> block) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) block);
    }
}
