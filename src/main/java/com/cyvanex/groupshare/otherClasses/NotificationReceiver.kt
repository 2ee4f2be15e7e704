/*
 * Handles a broadcast with the ACTION_REMOVE_NOTIFICATION action by cancelling the notification
 * whose id the intent carries, and ignores broadcasts with any other action.
 */
package com.cyvanex.groupshare.otherClasses

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The transaction notification's "Remove Notification" action: cancels that notification. */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "ACTION_REMOVE_NOTIFICATION") {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Without a notificationId extra the id falls back to 0, so notification 0 is the one
            // cancelled.
            manager.cancel(intent.getIntExtra("notificationId", 0))
        }
    }
}
