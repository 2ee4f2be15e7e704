package app.group.ui

import android.app.AlertDialog
import android.content.Context
import app.groupdb.GroupViewModel
import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.groupUtils.Group
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block for deleting a group.
 *
 * This block handles the deletion of a group, along with its associated members
 * and transactions from the Room database. After the database operations are
 * completed, it switches to the Main thread to finalize the process.
 *
 * @param groupRepository Repository for managing group data in the local database.
 * @param group The [Group] object to be deleted.
 * @param memberRepository Repository for managing member data associated with the group.
 * @param transactionRepository Repository for managing transaction data associated
 * with the group.
 * @param dialog The dialog handed to the Main thread step.
 * @param mode The mode handed to the Main thread step.
 * @param context The context handed to the Main thread step.
 */
class DeleteGroupAction(
    private val groupRepository: GroupViewModel,
    private val group: Group,
    private val memberRepository: MemberViewModel,
    private val transactionRepository: TransactionViewModel,
    private val dialog: AlertDialog,
    private val mode: Int,
    private val context: Context, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the three local deletes one after another, all keyed by the same group_id, on whatever
     * dispatcher the caller uses. Only after all three have returned does it move to the Main
     * dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Delete the group from the local Room database
        groupRepository.deleteGroup(group.group_id)

        // Delete all members associated with the group from the local Room database
        memberRepository.clearGroup(group.group_id)

        // Delete all transactions associated with the group from the local Room database
        transactionRepository.deleteGroupTransactions(group.group_id)

        // Switch to Main thread for UI updates and finalization
        withContext(Dispatchers.Main) {
            // Built on the Main dispatcher, so the dialog, mode and context are handed over on the
            // UI thread. invoke returns only after this block finishes.
            DeleteGroupJob(dialog, group, mode, context, null).t(Unit)
        }
    }
}
