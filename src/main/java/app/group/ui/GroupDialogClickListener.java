/*
 * Click listener that keeps a group, its view models, a dialog, an index and a context, and on
 * each click passes all of them into a new DeleteGroupAction.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.groupUtils.Group;

public final class GroupDialogClickListener implements View.OnClickListener {
    public final GroupViewModel host;
    public final Group group;
    public final MemberViewModel groupViewModel;
    public final TransactionViewModel transactionViewModel;
    public final AlertDialog dialog;
    public final int index;
    public final Context context;

    public GroupDialogClickListener(GroupViewModel host, Group group,
                                    MemberViewModel groupViewModel, TransactionViewModel
                                            transactionViewModel, AlertDialog
                                            dialog, int index, Context context) {
        this.host = host;
        this.group = group;
        this.groupViewModel = groupViewModel;
        this.transactionViewModel = transactionViewModel;
        this.dialog = dialog;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        // A fresh DeleteGroupAction is built per click with a trailing null and handed, with null
        // and 3, to o4.w_2.j; the clicked view is ignored, so only the stored values reach the
        // action.
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new DeleteGroupAction(host, group, groupViewModel, transactionViewModel, dialog, index, context, null), 3);
    }
}
