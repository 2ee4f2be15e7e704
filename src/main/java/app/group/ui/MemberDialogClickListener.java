/*
 * Click listener that starts a member deletion. Each click wraps the captured view model, member,
 * edit view model, dialog, position and context in a new DeleteMemberAction with a null
 * continuation, and hands it to o4.w_2.j with the scope made from o4.E_2.b.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.cyvanex.groupshare.membersUtils.Member;

import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

public final class MemberDialogClickListener implements View.OnClickListener {
    public final MemberViewModel viewModel;
    public final Member member;
    public final TransactionViewModel editViewModel;
    public final AlertDialog dialog;
    public final int position;
    public final Context context;

    public MemberDialogClickListener(MemberViewModel viewModel, Member member, TransactionViewModel editViewModel, AlertDialog dialog, int position, Context context) {
        this.viewModel = viewModel;
        this.member = member;
        this.editViewModel = editViewModel;
        this.dialog = dialog;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // A new action is built on every click, so repeated clicks start separate deletions.
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new DeleteMemberAction(this.viewModel, this.member, this.editViewModel, this.dialog, this.position, this.context, null), 3);
    }
}
