/*
 * Dismisses a dialog and, when index has reached total, broadcasts the member count to
 * Entry_Widget. h calls a to build a copy with a new completion, then runs that copy's t, which
 * does the work.
 */
package app.export;

import android.content.Intent;

import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.otherClasses.Entry_Widget;

import o4.v_2;

public final class WidgetUpdateCoroutine extends V3.f_2 implements d4.p_2 {

    public final v2.f_2 dialog;
    public final int index;
    public final int total;
    public final MemberList context;
    public final int count;

    public WidgetUpdateCoroutine(v2.f_2 dialog, int index, int total, MemberList context, int count, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dialog = dialog;
        this.index = index;
        this.total = total;
        this.context = context;
        this.count = count;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        MemberList context = this.context;
        int count = this.count;
        return new WidgetUpdateCoroutine(dialog, index, total, context, count, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {

        v_2 p1Ctx = (v_2) p1;
        kotlin.coroutines.Continuation p2Ctx = (kotlin.coroutines.Continuation) p2;

        kotlin.coroutines.Continuation completion = a(p2Ctx, p1Ctx);

        WidgetUpdateCoroutine widgetUpdateCoroutine = (WidgetUpdateCoroutine) completion;

        return widgetUpdateCoroutine.t(O3.l_2.a);
    }

    @Override
    public final Object t(Object $result) {
        z5.b_2.X($result);
        // Runs before the index check, so the dialog closes for every index.
        dialog.dismiss();

        // Tell the home-screen widget about the new member count.
        if (index == total) {
            // Reached only when index equals total, for example index 4 of total 4; count is sent
            // as decimal text, so 7 becomes "7".
            Intent refreshWidget = new Intent(context, Entry_Widget.class);
            refreshWidget.setAction("UPDATE_WIDGET_MEMBER_ADD_COUNT");
            refreshWidget.putExtra("Widget_Member_Count", String.valueOf(count));
            context.sendBroadcast(refreshWidget);
        }

        return O3.l_2.a;
    }
}
