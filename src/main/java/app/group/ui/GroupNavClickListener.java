/*
 * Opens a screen for one group on a tap, chosen by the listenerType fixed at construction. A value
 * of 0 opens MemberList, 1 opens TransactionList, and any other value opens ExportActivity. Each
 * intent carries the group ID and a currency string taken from the group's currency value. The
 * export intent also carries the group name. The context is cast to g.j_2 to start the activity.
 */
package app.group.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.groupUtils.Group;

public final class GroupNavClickListener implements View.OnClickListener {
    // Listener type identifier
    public final int listenerType;
    public final Context context;
    // Selected group information
    public final Group group;

    public GroupNavClickListener(Context context, Group group, int listenerType) {
        this.listenerType = listenerType;
        this.context = context;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        String currencySymbol;
        // Cases 0 and 1 return after starting their activity. Only other values fall through to
        // the export code below the switch.
        switch (this.listenerType) {
            case 0:
                // Navigate to MemberList and pass group details
                intent = new Intent(this.context, MemberList.class);
                intent.putExtra("group_id", this.group.getGroup_id());
                // The currency value is passed with the separator " : " to m4.m_2.C0, and element
                // 1 of the returned list is sent. get(1) throws IndexOutOfBoundsException if that
                // list has fewer than two entries.
                currencySymbol = (String) m4.m_2.C0(this.group.getGroupCurrency(), new String[]{" : "}).get(1);
                intent.putExtra("group_currency", currencySymbol);
                // A context that is not a g.j_2 throws ClassCastException before the activity
                // starts.
                g.j_2 activity = (g.j_2) this.context;
                activity.startActivity(intent);
                return;

            case 1:
                // Navigate to TransactionList and pass group details
                intent = new Intent(this.context, TransactionList.class);
                intent.putExtra("group_id", this.group.getGroup_id());
                currencySymbol = (String) m4.m_2.C0(this.group.getGroupCurrency(), new String[]{" : "}).get(1);
                intent.putExtra("group_currency", currencySymbol);
                g.j_2 activity2 = (g.j_2) this.context;
                activity2.startActivity(intent);
                return;

            default:
                break;
        }
        // Navigate to ExportActivity and pass group details
        intent = new Intent(this.context, ExportActivity.class);
        intent.putExtra("group_id", this.group.getGroup_id());
        intent.putExtra("group_name", this.group.getGroupName());
        currencySymbol = (String) m4.m_2.C0(this.group.getGroupCurrency(), new String[]{" : "}).get(1);
        intent.putExtra("group_currency", currencySymbol);
        g.j_2 activity3 = (g.j_2) this.context;
        activity3.startActivity(intent);
    }
}
