package app.group.ui

import android.app.AlertDialog
import app.groupdb.GroupViewModel
import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.groupUtils.Group
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block for leaving a group.
 *
 * This action deletes the group and its associated data (members and transactions)
 * from the local Room database, removes the node stored under [topic] from Firebase,
 * finishes on the UI thread and then resets the widget's group id.
 *
 * @param groupRepository The repository passed to interact with local group data.
 * @param group The [Group] object representing the group to be left.
 * @param memberRepository The repository passed to manage local member data.
 * @param transactionRepository The repository passed to manage local transaction data.
 * @param topic Key of the Firebase node to remove.
 * @param preferences Utility for interacting with SharedPreferences.
 * @param dialog The AlertDialog handed to the UI thread step.
 */
class LeaveGroupAction(
    private val groupRepository: GroupViewModel,
    private val group: Group,
    private val memberRepository: MemberViewModel,
    private val transactionRepository: TransactionViewModel,
    private val topic: String,
    private val preferences: SharedPreferencesManager,
    private val dialog: AlertDialog, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Order: local deletes, then the Firebase removal request, then the Main step, then the widget
     * reset. setValue returns a Task that is not awaited, so the Main step can run before the
     * remote removal has completed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Delete the group from the local Room database.
        groupRepository.deleteGroup(group.group_id)


        // Delete all members associated with the group from the local Room database.
        memberRepository.clearGroup(group.group_id)


        // Delete all transactions associated with the group from the local Room database.
        transactionRepository.deleteGroupTransactions(group.group_id)

        // Remove the node stored under this key from Firebase.
        FirebaseDatabase.getInstance().reference.child(topic).setValue(null)

        // Switch to Main thread to finish the operation.
        withContext(Dispatchers.Main) {
            // The preference write comes after this block returns. While LeaveGroupJob runs,
            // "Widget_group_id" still holds its previous value, and it becomes 0 only afterwards.
            DismissDialogJob(dialog, null).t(Unit)
        }

        // Reset the widget's selected group in SharedPreferences.
        preferences.setInt("Widget_group_id", 0)
    }
}
