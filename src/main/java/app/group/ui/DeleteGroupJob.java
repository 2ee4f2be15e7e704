/*
 * Coroutine step that closes a dialog and, only when the given group's id equals groupId,
 * broadcasts a widget refresh carrying the "Delete" event to Entry_Widget. h builds a fresh copy
 * through a and runs its t step at once with Unit.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.Entry_Widget;

public final class DeleteGroupJob extends V3.f_2 implements d4.p_2 {
    public final AlertDialog dialog;
    public final Group group;
    /**
     * Compared against group.getGroup_id() in t; the broadcast is sent only on a match.
     */
    public final int groupId;
    public final Context context;

    public DeleteGroupJob(AlertDialog dialog, Group group, int groupId, Context context, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dialog = dialog;
        this.group = group;
        this.groupId = groupId;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new DeleteGroupJob(this.dialog, this.group, this.groupId, this.context, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        DeleteGroupJob job = (DeleteGroupJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        // Dismissed before the id check, so the dialog closes whether or not the ids match.
        dialog.dismiss();
        int group_id = group.getGroup_id();
        if (group_id == groupId) {
            Intent widgetIntent = new Intent(this.context, Entry_Widget.class);
            widgetIntent.setAction("UPDATE_WIDGET_TEXT");
            widgetIntent.putExtra("Widget_Event", "Delete");
            ((g.j_2) this.context).sendBroadcast(widgetIntent);
        }
        return O3.l_2.a;
    }
}
