/*
 * Coroutine body run after a member deletion. It closes the dialog, and when the deleted member
 * belonged to the group given by groupId, it broadcasts the new member count to the Entry_Widget
 * receiver. a copies the captured fields onto a new continuation, and h runs that copy's t with
 * Unit.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.Entry_Widget;

public final class MemberDeleteWidgetUpdate extends V3.f_2 implements d4.p_2 {
    public final AlertDialog dialog;
    public final Member member;
    public final int groupId;
    public final Context context;
    public final int memberCount;

    public MemberDeleteWidgetUpdate(AlertDialog dialog, Member member, int groupId, Context context, int memberCount, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dialog = dialog;
        this.member = member;
        this.groupId = groupId;
        this.context = context;
        this.memberCount = memberCount;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new MemberDeleteWidgetUpdate(this.dialog, this.member, this.groupId, this.context, this.memberCount, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        MemberDeleteWidgetUpdate memberDeleteWidgetUpdate = (MemberDeleteWidgetUpdate) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        memberDeleteWidgetUpdate.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        // The dialog is dismissed in every case, before and regardless of the group check.
        this.dialog.dismiss();
        // A member from any other group sends nothing, so the broadcast count only ever describes
        // the group matched by groupId.
        if (this.member.getMember_Group_id() == this.groupId) {
            Intent dataBroadcastIntent = new Intent(this.context, Entry_Widget.class);
            dataBroadcastIntent.setAction("UPDATE_WIDGET_MEMBER_DELETE_COUNT");
            // The count travels as a string, e.g. 4 becomes "4". The context must be a g.j_2, or
            // the cast below throws ClassCastException.
            dataBroadcastIntent.putExtra("Widget_Member_Count", String.valueOf(this.memberCount));
            ((g.j_2) this.context).sendBroadcast(dataBroadcastIntent);
        }
        return O3.l_2.a;
    }
}
