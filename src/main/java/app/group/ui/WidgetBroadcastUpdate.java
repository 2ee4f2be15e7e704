/*
 * Coroutine body that sends a group's summary to the Entry_Widget receiver, refreshes the group
 * adapter and confirms with a snack bar. The constructor captures the group's name, currency,
 * total and counts; a copies them onto a new continuation, and h runs that copy's t with Unit. t
 * builds and sends the broadcast through the context, then hands the adapter its own list and
 * shows the message, in that order.
 */
package app.group.ui;

import android.content.Context;
import android.content.Intent;

import com.cyvanex.groupshare.adapters.Group_Adapter;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.Entry_Widget;

public final class WidgetBroadcastUpdate extends V3.f_2 implements d4.p_2 {
    public final Context context;
    public final String groupName;
    public final String currency;
    public final int total;
    public final int memberCount;
    public final int transactionCount;
    public final Group_Adapter adapter;
    public final CustomSnackBar snackBar;

    public WidgetBroadcastUpdate(Context context, String groupName, String currency, int total, int memberCount, int transactionCount, Group_Adapter adapter, CustomSnackBar snackBar, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.context = context;
        this.groupName = groupName;
        this.currency = currency;
        this.total = total;
        this.memberCount = memberCount;
        this.transactionCount = transactionCount;
        this.adapter = adapter;
        this.snackBar = snackBar;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new WidgetBroadcastUpdate(this.context, this.groupName, this.currency, this.total, this.memberCount, this.transactionCount, this.adapter, this.snackBar, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        WidgetBroadcastUpdate widgetBroadcastUpdate = (WidgetBroadcastUpdate) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        widgetBroadcastUpdate.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        Intent dataBroadcastIntent = new Intent(this.context, Entry_Widget.class);
        dataBroadcastIntent.setAction("UPDATE_WIDGET_TEXT");
        dataBroadcastIntent.putExtra("Widget_Group_Name", this.groupName);
        dataBroadcastIntent.putExtra("Widget_Group_Currency", this.currency);
        // Numbers are sent as strings, e.g. a total of 1500 becomes "1500", so every extra in this
        // intent is a String.
        dataBroadcastIntent.putExtra("Widget_Group_Total", String.valueOf(this.total));
        dataBroadcastIntent.putExtra("Widget_Member_Count", String.valueOf(this.memberCount));
        dataBroadcastIntent.putExtra("Widget_Transaction_Count", String.valueOf(this.transactionCount));
        // Widget_Event is always Add for this update.
        dataBroadcastIntent.putExtra("Widget_Event", "Add");
        ((g.j_2) this.context).sendBroadcast(dataBroadcastIntent);
        // The context must be a g.j_2, or the broadcast cast throws ClassCastException. After
        // sending, setGroups receives the adapter's current list back.
        this.adapter.setGroups(this.adapter.getGroupsList());
        this.snackBar.show("Data added to Widget");
        return O3.l_2.a;
    }
}
