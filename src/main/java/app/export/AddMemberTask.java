/*
 * Holds a group list screen and one member, and when its body t runs, passes that member to the
 * screen's member view model. The h entry point first builds a copy through a, bound to the given
 * continuation, and runs t on that copy.
 */
package app.export;

import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.membersUtils.Member;

import app.members.MemberViewModel;

/**
 * Coroutine lambda that adds a member through the group list's member view model.
 */
public final class AddMemberTask extends V3.f_2 implements d4.p_2 {
    public final GroupList groupList;
    public final Member member;

    public AddMemberTask(GroupList groupList, Member member, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.groupList = groupList;
        this.member = member;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies both stored references into the new task; the second argument is ignored.
        return new AddMemberTask(this.groupList, this.member, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((AddMemberTask) a((kotlin.coroutines.Continuation) obj2, (o4.v_2) obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        MemberViewModel memberViewModel = this.groupList.memberViewModel;
        memberViewModel.addMember(member);
        return O3.l_2.a;
    }
}
