/*
 * Saves one expense split evenly among the member names stored under "Trans_mem_list" and then
 * announces it. It first takes a new shared transaction id and checks that the payer, amount,
 * description and member fields are filled and that the amount is positive. It then inserts one
 * row per selected name and queues the clearing of that selection. After that it refreshes the
 * dialog on the main thread through WidgetUpdateContinuation and posts a high-priority ongoing
 * notification with a rounded group total. If a field is missing, the amount is not positive or no
 * names are selected, it shows a toast instead of saving.
 */
package app.export

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.NotificationCompat
import bindings.TransactionSheetBinding as TransactionFormBinding
import app.groupdb.DatabaseDao as GroupDaoImpl
import app.groupdb.GroupDataQuery
import androidx.sqlite.SQLiteConnection
import app.transactions.DatabaseHolder as TransactionDaoImpl
import com.cyvanex.groupshare.R
import com.cyvanex.groupshare.activities.TransactionList
import com.cyvanex.groupshare.otherClasses.NotificationReceiver
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import com.cyvanex.groupshare.transactionsUtils.Transaction
import java.text.DecimalFormat
import java.text.Format
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionNotifyJob(
    private val transactionId: Ref.IntRef,
    private val activity: TransactionList,
    private val binding: TransactionFormBinding,
    private val payerNameRef: Ref.ObjectRef<String>,
    private val descriptionRef: Ref.ObjectRef<String>,
    private val memberRef: Ref.ObjectRef<String>,
    private val preferences: SharedPreferencesManager,
    private val groupId: Int,
    private val groupCurrency: String,
    private val transactionGroupId: Int,
    private val userId: Ref.IntRef,
    private val currencyCode: String,
    private val dialog: dialogs.SheetDialog,
    private val totalCount: Int, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val viewModel = activity.transactionViewModel
        // The new id is the query result plus one, and every row inserted below shares it.
        // The query reads the highest id stored, so rows deleted before it leave no id taken again.
        transactionId.element = (R2.b_2.N((viewModel.repository.dao as TransactionDaoImpl).database, true, false) { connection: SQLiteConnection ->
            connection.prepare("SELECT COALESCE(MAX(transaction_id), 0) FROM transactiontable").use { if (it.step()) it.getLong(0) else 0L } } as Number).toInt() + 1
        val amount = (binding.amountInput as EditText).text.toString()

        // Fields that are only whitespace pass the description and name checks but fail the amount
        // check, because the amount uses isNotBlank.
        if (payerNameRef.element.isNotEmpty() && amount.isNotBlank() && descriptionRef.element.isNotEmpty() && memberRef.element.isNotEmpty()) {
                // The amount must parse as an Int; toInt throws NumberFormatException for text
                // such as "12.5". Zero counts as not positive and takes the else branch.
                if (amount.toInt() > 0) {
                        // The names come as a Set, so no name appears twice. A missing key yields
                        // the empty default and takes the empty-list branch.
                        val header = preferences.getStringSet("Trans_mem_list", emptySet())
                        if (!header.isEmpty()) {
                            val rawAmount = amount.toInt()
                            val format: Format = DecimalFormat("#.##")
                            // Integer division drops the remainder: 100 split over 3 names gives
                            // 33 each, so the rows add up to 99.
                            val share = rawAmount / header.size
                            // The pattern has no grouping separator, so an Int share such as 33
                            // formats as "33" and parses back to the same value.
                            var average = format.format(share).toInt()

                            // Only the last insert's return value is kept, so the selection is
                            // cleared when that final insert reports an id above zero.
                            var insertedId = 0L
                            for (name in header) {
                                val memberId = activity.memberViewModel.getMemberId(transactionGroupId, name)
                                // Every row repeats the payer, member, description, currency and
                                // the comma-joined list of all selected names. Only the member id
                                // and the name differ per row, and they follow the Set's iteration
                                // order.
                                val transaction = Transaction(0, transactionId.element, transactionGroupId, userId.element, memberId, average, payerNameRef.element, name, memberRef.element, descriptionRef.element, header.joinToString(", "), currencyCode)
                                val transactionViewModel = activity.transactionViewModel
                                insertedId = transactionViewModel.insert(transaction)
                            }

                            // The clear is posted to the UI thread and not awaited, so the code
                            // below can run before the stored list is emptied.
                            activity.runOnUiThread {
                                if (insertedId > 0) preferences.setStringSet("Trans_mem_list", emptySet())
                            }
                        } else {
                            activity.runOnUiThread {
                               Toast.makeText(activity, "Empty List Cannot Be Saved", Toast.LENGTH_SHORT).show()
                            }
                            // Returning here ends the job, so the dialog is not refreshed and no
                            // notification is posted.
                            return
                        }
                    // Never reached after the empty-list toast; else the dialog update and
                    // notification happen whenever the amount is positive.
                    val title = activity.groupViewModel
                    val groupTitle = R2.b_2.N((title.repository.n as GroupDaoImpl).database, true, false, GroupDataQuery(groupId, 0)) as String
                    val perItem = (R2.b_2.N((viewModel.repository.dao as TransactionDaoImpl).database, true, false, GroupDataQuery(groupId, 16)) as Number).toInt()
                    // This total is read after the inserts above have returned, so the
                    // notification title is built from it after this save.
                    val _totalCount = viewModel.getGroupTotal(groupId)
                    // withContext waits until WidgetUpdateContinuation finishes on the main
                    // thread, so the notification is built only afterwards.
                    withContext(Dispatchers.Main) {
                        WidgetUpdateContinuation(dialog, groupId, totalCount, activity, perItem, _totalCount, null).invokeSuspend(Unit)
                    }

                    val notificationId = activity.notificationId
                    val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The manager is stored on the activity, and the channel creation and notify
                    // calls below go through that field.
                    activity.notificationManager = manager
                    val channelId: String = "transactions_channel"
                    // Creating a channel with an id that already exists keeps the one channel, so
                    // calling this on every save does not add duplicates.
                    val channel = NotificationChannel(
                        channelId,
                        "Transaction Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.description = "For offline messages and actions"
                    activity.notificationManager.createNotificationChannel(channel)

                    // Round the group total to the nearest ten
                    val counted = ((_totalCount + 5) / 10) * 10
                    val title2 = "$groupTitle - $groupCurrency $counted"
                    // The message shows the whole entered amount, not the per-member share.
                    val message = "${payerNameRef.element} recently paid for ${descriptionRef.element} - $groupCurrency ${amount.toInt()}"
                    val builder: NotificationCompat.Builder = NotificationCompat.Builder(activity, channelId)
                    builder.setSmallIcon(R.mipmap.ic_launcher)
                    builder.setContentTitle(title2)
                    builder.setContentText(message)
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    // An ongoing notification stays until it is cancelled; the remove action below
                    // is added only on SDK levels below 35.
                    builder.setOngoing(true)
                    val intent = Intent(activity, TransactionList::class.java)
                    intent.putExtra("group_id", groupId)
                    intent.putExtra("group_currency", groupCurrency)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this
                    // activity and replaces its extras. An earlier notification's button then
                    // opens the group from the latest save.
                    val pendingIntent = PendingIntent.getActivity(
                        activity,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    builder.addAction(R.drawable.baseline_arrow_forward_24, "Check Transactions", pendingIntent)

                    if (Build.VERSION.SDK_INT < 35) {
                        val removeIntent = Intent(activity, NotificationReceiver::class.java)
                        removeIntent.action = "ACTION_REMOVE_NOTIFICATION"
                        // The broadcast carries the same id the notification is posted under
                        // below.
                        removeIntent.putExtra("notificationId", notificationId)
                        val pending = PendingIntent.getBroadcast(
                            activity,
                            0,
                            removeIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        builder.addAction(
                            R.drawable.baseline_safety_divider_24,
                            "Remove Notification",
                            pending
                        )
                    }

                    val notification = builder.build()
                    // Posting with an id already shown replaces that notification instead of
                    // adding a second one.
                    activity.notificationManager.notify(notificationId, notification)

                    } else
                    activity.runOnUiThread {
                        // Reached for amounts of zero or below; nothing has been inserted at this
                        // point.
                        Toast.makeText(activity, "Negative Amount Cannot Be Used", Toast.LENGTH_SHORT).show()
                    }
        } else
            activity.runOnUiThread {
                // Shown when the payer, amount, description or member is empty. The transaction id
                // has already been advanced, but no rows were written.
                Toast.makeText(activity, "Not Yet Updated.", Toast.LENGTH_SHORT).show()
            }
    }
}
