/*
 * Coroutine body that renames a member wherever it is stored. It reads the typed name from the
 * row's nameEdit field and starts four separate jobs: one on the member view model, and three on
 * the transaction view model for the member record, its transactions and the group. The old name
 * always comes from the Member object, which this code does not change. So every job that takes an
 * old name gets the same one.
 */
package app.group.ui;

import android.widget.EditText;

import com.cyvanex.groupshare.membersUtils.Member;

import databinding.MemberItemBinding;
import app.members.KeyedSyncCoroutine;
import app.members.MemberViewModel;
import app.transactions.RenameGroupAction;
import app.transactions.RenameMemberAction;
import app.transactions.RenameTransactionAction;
import app.transactions.TransactionViewModel;
import androidx.lifecycle.ViewModelKt;

public final class MemberRenameAction extends V3.f_2 implements d4.p_2 {
    public final MemberViewModel viewModel;
    public final Member member;
    public final MemberViewHolder holder;
    public final TransactionViewModel editViewModel;

    public MemberRenameAction(MemberViewModel viewModel, Member member, MemberViewHolder holder, TransactionViewModel editViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.member = member;
        this.holder = holder;
        this.editViewModel = editViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new MemberRenameAction(this.viewModel, this.member, this.holder, this.editViewModel, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        MemberRenameAction memberRenameAction = (MemberRenameAction) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        memberRenameAction.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        Member member = this.member;
        MemberItemBinding binding = this.holder.binding;

        // The first job takes only the member id and the new name, not the old name.
        int memberId = member.getMember_id();
        String name = ((EditText) binding.nameEdit).getText().toString();
        MemberViewModel viewModel = this.viewModel;
        // This job is started in the member view model's own scope; the remaining three use
        // editViewModel's scope.
        o4.w_2.j(ViewModelKt.getViewModelScope(viewModel), null, new KeyedSyncCoroutine(viewModel, memberId, name, null), 3);

        // each update reads the old and new name again
        TransactionViewModel editViewModel = this.editViewModel;
        int memberId1 = member.getMember_id();
        String oldName = member.getMemberName();
        String newName = ((EditText) binding.nameEdit).getText().toString();
        o4.w_2.j(ViewModelKt.getViewModelScope(editViewModel), null, new RenameMemberAction(editViewModel, memberId1, oldName, newName, null), 3);

        int memberId2 = member.getMember_id();
        String oldName1 = member.getMemberName();
        String newName1 = ((EditText) binding.nameEdit).getText().toString();
        o4.w_2.j(ViewModelKt.getViewModelScope(editViewModel), null, new RenameTransactionAction(editViewModel, memberId2, oldName1, newName1, null), 3);

        // The group rename is keyed by the member's group id rather than the member id, e.g.
        // member 12 in group 3 passes 3 here.
        int groupId = member.getMember_Group_id();
        String oldName2 = member.getMemberName();
        String newName2 = ((EditText) binding.nameEdit).getText().toString();
        o4.w_2.j(ViewModelKt.getViewModelScope(editViewModel), null, new RenameGroupAction(editViewModel, groupId, oldName2, newName2, null), 3);
        return O3.l_2.a;
    }
}
