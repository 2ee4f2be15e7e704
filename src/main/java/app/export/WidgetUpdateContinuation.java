/*
 * Coroutine block run after a transaction change. It dismisses the sheet dialog, then, if the
 * changed group is the one the widget shows, broadcasts the new transaction count and total to the
 * Entry_Widget receiver. invoke builds a fresh copy through create and runs its body at once, so
 * both steps finish before invoke returns.
 */
package app.export;

import android.content.Intent;

import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.otherClasses.Entry_Widget;
import kotlin.coroutines.Continuation;
import functions.SuspendInvoke2;
import core.UnitResult;
import coroutines.SuspendLambdaBase;
import scope.CoroutineScope;
import sheet.SheetDialog;
import results.ResultUtils;

public final class WidgetUpdateContinuation extends SuspendLambdaBase implements SuspendInvoke2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        WidgetUpdateContinuation continuation = (WidgetUpdateContinuation) create((Continuation) p2, scope);
        continuation.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WidgetUpdateContinuation(dialog, currentGroupId, widgetGroupId, activity, group_Transaction_Countt, group_Transaction_Totalt, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the dialog is touched.
        ResultUtils.throwOnFailure(result);
        // The dialog closes whether or not the widget needs an update.
        dialog.dismiss();
        // Only refresh the widget when it shows the group that was just changed
        if (currentGroupId == widgetGroupId) {
            // The explicit class sends the broadcast only to Entry_Widget, which tells this update
            // apart by the action string.
            Intent intent = new Intent(activity, Entry_Widget.class);
            intent.setAction("UPDATE_WIDGET_TRANSACTION_ADD_COUNT");
            // Both numbers travel as strings, e.g. a count of 7 becomes "7", so they are read back
            // as string extras, not ints.
            intent.putExtra("Widget_Transaction_Count", String.valueOf(group_Transaction_Countt));
            intent.putExtra("Widget_Group_Total", String.valueOf(group_Transaction_Totalt));
            activity.sendBroadcast(intent);
        }
        return UnitResult.INSTANCE;
    }

    public final SheetDialog dialog;
    public final int currentGroupId;
    public final int widgetGroupId;
    public final TransactionList activity;
    public final int group_Transaction_Countt;
    public final int group_Transaction_Totalt;

    public WidgetUpdateContinuation(SheetDialog dialog, int currentGroupId, int widgetGroupId, TransactionList activity, int group_Transaction_Countt, int group_Transaction_Totalt, Continuation completion) {
        super(completion);
        this.dialog = dialog;
        this.currentGroupId = currentGroupId;
        this.widgetGroupId = widgetGroupId;
        this.activity = activity;
        this.group_Transaction_Countt = group_Transaction_Countt;
        this.group_Transaction_Totalt = group_Transaction_Totalt;
    }
}
