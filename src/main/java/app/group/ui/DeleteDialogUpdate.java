/*
 * Coroutine body that fills a delete-member dialog according to how many members the group has.
 * The constructor captures the count, binding and member. a builds a fresh copy on a new
 * continuation, and h builds that copy and runs its t with Unit, so every run sees the same
 * captured values.
 */
package app.group.ui;

import android.widget.Button;
import android.widget.TextView;

import com.cyvanex.groupshare.membersUtils.Member;

import databinding.DeleteDialogBinding;

public final class DeleteDialogUpdate extends V3.f_2 implements d4.p_2 {
    public final int memberCount;
    public final DeleteDialogBinding binding;
    public final Member member;

    public DeleteDialogUpdate(int memberCount, DeleteDialogBinding binding, Member member, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.memberCount = memberCount;
        this.binding = binding;
        this.member = member;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new DeleteDialogUpdate(this.memberCount, this.binding, this.member, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        DeleteDialogUpdate deleteDialogUpdate = (DeleteDialogUpdate) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        deleteDialogUpdate.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        // Deletion is offered only above two members. With 3, the message names the member, the
        // negative button reads NO and confirm is shown (0 is View.VISIBLE). With 2 or fewer, the
        // limit message and Ok appear and confirm is hidden (8 is View.GONE).
        if (this.memberCount > 2) {
            ((TextView) this.binding.message).setText("Delete '" + this.member.getMemberName() + "' ?");
            ((Button) this.binding.negativeButton).setText("NO");
            ((Button) this.binding.confirmButton).setVisibility(0);
        } else {
            ((TextView) this.binding.message).setText("Minimum 2 members required in a group!");
            ((Button) this.binding.negativeButton).setText("Ok");
            ((Button) this.binding.confirmButton).setVisibility(8);
        }
        return O3.l_2.a;
    }
}
