/*
 * Coroutine body run for one selected position, launched by MemberSelectionListener on its
 * single-lane dispatcher. t() reads the group's member names and stores the one at memberIndex in
 * selectionRef. It then looks up that name's id and stores it in resultRef, so after a run both
 * holders describe the same member. a() and h() make a fresh copy with the given continuation and
 * run t() on it.
 */
package app.export;

import app.members.MemberViewModel;
import com.cyvanex.groupshare.activities.TransactionList;

// Looks up the member at the selected position and resolves that member's id
public final class MemberSelectionLoader extends V3.f_2 implements d4.p_2 {
    public final TransactionList activity;

    public final kotlin.jvm.internal.Ref.ObjectRef selectionRef;

    public final int groupId;

    public final kotlin.jvm.internal.Ref.IntRef resultRef;

    public final int memberIndex;

    public MemberSelectionLoader(TransactionList activity2, int i, kotlin.jvm.internal.Ref.ObjectRef selectionRef2, int i2, kotlin.jvm.internal.Ref.IntRef intRef, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity2;
        this.groupId = i;
        this.selectionRef = selectionRef2;
        this.memberIndex = i2;
        this.resultRef = intRef;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MemberSelectionLoader(this.activity, this.groupId, this.selectionRef, this.memberIndex, this.resultRef, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((MemberSelectionLoader) a((kotlin.coroutines.Continuation) obj2, obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        MemberViewModel memberViewModel = this.activity.memberViewModel;
        if (memberViewModel == null) {
            e4.i.g("memberViewModel");
            throw null;
        }
        kotlin.jvm.internal.Ref.ObjectRef selectionRef = this.selectionRef;
        // memberIndex must be within the list: List.get throws for a position past its end, which
        // leaves both holders unchanged.
        selectionRef.element = memberViewModel.getMembers(this.groupId).get(this.memberIndex);
        MemberViewModel memberViewModel2 = this.activity.memberViewModel;
        if (memberViewModel2 == null) {
            e4.i.g("memberViewModel");
            throw null;
        }
        // The id is looked up by name, so two members sharing a name resolve to whatever
        // getMemberId returns for that name.
        this.resultRef.element = memberViewModel2.getMemberId(this.groupId, (String) selectionRef.element);
        return O3.l_2.a;
    }
}
