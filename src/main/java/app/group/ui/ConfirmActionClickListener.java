/*
 * Click listener that holds a group, its view models, a member name, preferences and an open
 * dialog, and on every click passes them unchanged into a new LeaveGroupAction.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.view.View;

import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final GroupViewModel host;
    public final Group group;
    public final MemberViewModel groupViewModel;
    public final TransactionViewModel transactionViewModel;
    public final String memberName;
    public final SharedPreferencesManager preferences;
    public final AlertDialog dialog;

    public ConfirmActionClickListener(GroupViewModel host, Group group,
                                      MemberViewModel groupViewModel, TransactionViewModel
                                              transactionViewModel, String memberName, SharedPreferencesManager preferences,
                                      AlertDialog dialog) {
        this.host = host;
        this.group = group;
        this.groupViewModel = groupViewModel;
        this.transactionViewModel = transactionViewModel;
        this.memberName = memberName;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Each click builds a fresh LeaveGroupAction with a trailing null and hands it, with null
        // and 3, to o4.w_2.j; the clicked view itself is not used.
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new LeaveGroupAction(host, group, groupViewModel, transactionViewModel, memberName, preferences, dialog, null), 3);
    }
}
