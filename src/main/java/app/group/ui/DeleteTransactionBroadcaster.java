/*
 * Runs after a transaction deletion. It closes the dialog and, when the transaction belongs to the
 * selected group, broadcasts the new count and total to Entry_Widget. The values are captured at
 * construction. a copies them into a new instance for a given continuation, h runs t on that copy,
 * and t does the work.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.cyvanex.groupshare.otherClasses.Entry_Widget;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

public final class DeleteTransactionBroadcaster extends V3.f_2 implements d4.p_2 {
    /**
     * Dismissed first in t, whatever the group check decides.
     */
    public final AlertDialog builder;
    public final Transaction transaction;
    /**
     * Compared with the transaction's group ID; only a match sends the broadcast.
     */
    public final int selectedGroupId;
    public final Context context;
    // Updated transaction count for widget
    public final int updatedTransactionCount;
    // Updated group total for widget
    public final int groupTotal;

    public DeleteTransactionBroadcaster(AlertDialog alertDialog,
                                  Transaction transaction,
                                  int selectedGroupId,
                                  Context context,
                                  int transactionCount,
                                  int groupTotal,
                                  kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.builder = alertDialog;
        this.transaction = transaction;
        this.selectedGroupId = selectedGroupId;
        this.context = context;
        this.updatedTransactionCount = transactionCount;
        this.groupTotal = groupTotal;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // The second argument is ignored; every field is carried over unchanged.
        return new DeleteTransactionBroadcaster(
            this.builder,
            this.transaction,
            this.selectedGroupId,
            this.context,
            this.updatedTransactionCount,
            this.groupTotal,
            continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        DeleteTransactionBroadcaster broadcaster =
            (DeleteTransactionBroadcaster) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        broadcaster.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        this.builder.dismiss();
        // A transaction from any other group still closes the dialog but sends nothing.
        if (this.transaction.getTransaction_group_id() == this.selectedGroupId) {
            Intent intent = new Intent(this.context, Entry_Widget.class);
            intent.setAction("UPDATE_WIDGET_TRANSACTION_DELETE_COUNT");
            // Both numbers are sent as String extras. For example, a count of 4 becomes "4" and a
            // total of 250 becomes "250".
            intent.putExtra("Widget_Transaction_Count", String.valueOf(this.updatedTransactionCount));
            intent.putExtra("Widget_Group_Total", String.valueOf(this.groupTotal));
            // A context that is not a g.j_2 instance throws ClassCastException here.
            g.j_2 activity = (g.j_2) this.context;
            activity.sendBroadcast(intent);
        }
        return O3.l_2.a;
    }
}
