/*
 * Runs as a task whose only effect in t is a snackbar message on the group list screen; h first
 * makes a copy bound to the given continuation and runs that.
 */
package app.export;

import com.cyvanex.groupshare.activities.GroupList;

/**
 * Coroutine lambda that tells the user that the member is not in this group.
 */
public final class NoSuchMemberTask extends V3.f_2 implements d4.p_2 {
    public final GroupList groupList;

    public NoSuchMemberTask(GroupList groupList, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.groupList = groupList;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new NoSuchMemberTask(this.groupList, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((NoSuchMemberTask) a((kotlin.coroutines.Continuation) obj2, (o4.v_2) obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        // The message text is fixed; nothing about the member is shown.
        this.groupList.getCustomSnackBar().show("No such member in this group");
        return O3.l_2.a;
    }
}
