/*
 * Home-screen widget provider that shows either an Add Group prompt or one group's name, currency,
 * total, member count and transaction count. onUpdate draws each instance through updateAppWidget,
 * which binds a tap to open GroupList and resets the display only when Widget_group_id holds 0.
 * Intents with custom actions reach onReceive. UPDATE_WIDGET_TEXT rebuilds the whole view of every
 * instance, while the four count actions patch only counts and the total through partial updates
 * and leave the other fields as last set.
 */
package com.cyvanex.groupshare.otherClasses;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;

import e4.i;

public final class Entry_Widget extends AppWidgetProvider {
    /**
     * Builds the default Add Group state: the name text reads Add Group, addMember and
     * groups_count_text get visibility 8, and tapping addGroup launches GroupList.
     */
    private final void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setTextViewText(R.id.groupName, "Add Group");
        views.setViewVisibility(R.id.addMember, 8);
        views.setViewVisibility(R.id.groups_count_text, 8);
        Intent editIntent = new Intent(context, GroupList.class);
        views.setOnClickPendingIntent(R.id.addGroup, PendingIntent.getActivity(context, 0, editIntent, 201326592));
        // While a group is pinned the widget keeps the view the app pushed for it: the Add Group
        // state is not sent, only the click, as a partial update.
        if (new SharedPreferencesManager(context).getInt("Widget_group_id", 0) != 0) {
            RemoteViews click = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            click.setOnClickPendingIntent(R.id.addGroup, PendingIntent.getActivity(context, 0, editIntent, 201326592));
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, click);
            // Returning here keeps the full updateAppWidget below from overwriting the group view
            // already shown.
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onEnabled(Context context) {
        i.e(context, "context");
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        i.e(context, "context");
        i.e(appWidgetManager, "appWidgetManager");
        i.e(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onReceive(Context context, Intent intent) {
        i.e(context, "context");
        i.e(intent, "intent");
        // The base provider handles the standard widget broadcasts first, so update requests still
        // reach onUpdate before the custom actions are matched.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                // The delete and add transaction cases do identical work: they write the
                // transaction count and the group total, using "0" for any missing extra.
                case "UPDATE_WIDGET_TRANSACTION_DELETE_COUNT": {
                        String transactionResponse = intent.getStringExtra("Widget_Transaction_Count");
                        String tPrice = intent.getStringExtra("Widget_Group_Total");
                        AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
                        // Finds every placed instance of this provider so that all copies show the
                        // same numbers; an empty array means nothing is drawn.
                        int[] ids2 = appWidgetManager2.getAppWidgetIds(new ComponentName(context, Entry_Widget.class));
                        for (int id : ids2) {
                            // partiallyUpdateAppWidget changes only what is set on this new
                            // RemoteViews; the group's name, currency and the rest keep their
                            // value.
                            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            // getStringExtra returns null when the extra is absent, and "0" is
                            // shown then instead of passing null to the text view.
                            if (transactionResponse == null) {
                                views.setTextViewText(R.id.transactions_count, "0");
                            } else {
                                views.setTextViewText(R.id.transactions_count, transactionResponse);
                            }
                            if (tPrice == null) {
                                views.setTextViewText(R.id.groupTotalPrice, "0");
                            } else {
                                views.setTextViewText(R.id.groupTotalPrice, tPrice);
                            }
                            appWidgetManager2.partiallyUpdateAppWidget(id, views);
                        }
                        return;
                    }
                // The member count is set as received, with no "0" substitute when the extra is
                // absent.
                case "UPDATE_WIDGET_MEMBER_DELETE_COUNT": {
                        String memberResponse = intent.getStringExtra("Widget_Member_Count");
                        AppWidgetManager appWidgetManager3 = AppWidgetManager.getInstance(context);
                        int[] ids3 = appWidgetManager3.getAppWidgetIds(new ComponentName(context, Entry_Widget.class));
                        for (int id2 : ids3) {
                            RemoteViews views2 = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            views2.setTextViewText(R.id.members_count, memberResponse);
                            appWidgetManager3.partiallyUpdateAppWidget(id2, views2);
                        }
                        return;
                    }
                // Same steps as the delete transaction case, reading the same two extras.
                case "UPDATE_WIDGET_TRANSACTION_ADD_COUNT": {
                        String transactionResponse2 = intent.getStringExtra("Widget_Transaction_Count");
                        String tPrice2 = intent.getStringExtra("Widget_Group_Total");
                        AppWidgetManager appWidgetManager4 = AppWidgetManager.getInstance(context);
                        int[] ids4 = appWidgetManager4.getAppWidgetIds(new ComponentName(context, Entry_Widget.class));
                        for (int id3 : ids4) {
                            RemoteViews views3 = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            if (transactionResponse2 == null) {
                                views3.setTextViewText(R.id.transactions_count, "0");
                            } else {
                                views3.setTextViewText(R.id.transactions_count, transactionResponse2);
                            }
                            if (tPrice2 == null) {
                                views3.setTextViewText(R.id.groupTotalPrice, "0");
                            } else {
                                views3.setTextViewText(R.id.groupTotalPrice, tPrice2);
                            }
                            appWidgetManager4.partiallyUpdateAppWidget(id3, views3);
                        }
                        return;
                    }
                // Same steps as the member delete case, applied to every instance.
                case "UPDATE_WIDGET_MEMBER_ADD_COUNT": {
                        String memberResponse2 = intent.getStringExtra("Widget_Member_Count");
                        AppWidgetManager appWidgetManager5 = AppWidgetManager.getInstance(context);
                        int[] ids5 = appWidgetManager5.getAppWidgetIds(new ComponentName(context, Entry_Widget.class));
                        for (int id4 : ids5) {
                            RemoteViews views4 = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            views4.setTextViewText(R.id.members_count, memberResponse2);
                            appWidgetManager5.partiallyUpdateAppWidget(id4, views4);
                        }
                        return;
                    }
                // Full redraw: a complete view state is built for each instance and sent with
                // updateAppWidget, so it replaces whatever the earlier partial updates had set.
                case "UPDATE_WIDGET_TEXT": {
                        String event = intent.getStringExtra("Widget_Event");
                        String groupName = intent.getStringExtra("Widget_Group_Name");
                        String groupCurrency = intent.getStringExtra("Widget_Group_Currency");
                        String groupTotal = intent.getStringExtra("Widget_Group_Total");
                        String memberCount = intent.getStringExtra("Widget_Member_Count");
                        String transactionCount = intent.getStringExtra("Widget_Transaction_Count");
                        AppWidgetManager appWidgetManager6 = AppWidgetManager.getInstance(context);
                        int[] ids6 = appWidgetManager6.getAppWidgetIds(new ComponentName(context, Entry_Widget.class));
                        for (int id5 : ids6) {
                            RemoteViews views5 = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            // When the i.a check on event and "Delete" holds, the widget goes back
                            // to the prompt: the detail views get 8, addGroup gets 0 and the name
                            // is reset. Otherwise the visibilities are reversed and every field is
                            // filled from the extras.
                            if (i.a(event, "Delete")) {
                                views5.setViewVisibility(R.id.groupTotalPrice, 8);
                                views5.setViewVisibility(R.id.groups_count_text, 8);
                                views5.setViewVisibility(R.id.addMember, 8);
                                views5.setTextViewText(R.id.groupName, "Add Group");
                                views5.setViewVisibility(R.id.addGroup, 0);
                            } else {
                                views5.setViewVisibility(R.id.addGroup, 8);
                                views5.setViewVisibility(R.id.groupTotalPrice, 0);
                                views5.setViewVisibility(R.id.groups_count_text, 0);
                                views5.setViewVisibility(R.id.addMember, 0);
                                views5.setTextViewText(R.id.groupName, groupName);
                                // String.valueOf turns a missing currency into the text "null",
                                // while the other extras are passed to the views unchanged.
                                views5.setTextViewText(R.id.currency_image, String.valueOf(groupCurrency));
                                views5.setTextViewText(R.id.groupTotalPrice, groupTotal);
                                views5.setTextViewText(R.id.members_count, memberCount);
                                views5.setTextViewText(R.id.transactions_count, transactionCount);
                            }
                            appWidgetManager6.updateAppWidget(id5, views5);
                        }
                        return;
                    }
                default:
                    break;
            }
        }
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDisabled(Context context) {
        // Nothing is torn down when the last instance is removed, and the stored Widget_group_id
        // is left as it was.
        i.e(context, "context");
    }
}
