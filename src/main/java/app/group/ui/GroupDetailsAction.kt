package app.group.ui

import android.content.Context
import com.cyvanex.groupshare.groupUtils.Group
import com.cyvanex.groupshare.otherClasses.CustomSnackBar
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block for sharing group details to Firebase.
 *
 * This block retrieves localized data from Room to verify group contents and,
 * if transactions exist, clears the group's Firebase node, hands the data to
 * [GroupDetailsListener] once that write has finished and then switches to the Main thread.
 *
 * @param memberRepository Repository for managing local member data in Room.
 * @param group Local [Group] object containing the group details.
 * @param transactionRepository Repository for managing local transaction data.
 * @param databaseRef Root Firebase reference holding the group's node.
 * @param groupPath Key of the node under [databaseRef] that is cleared.
 * @param groupDatabaseRef Firebase reference whose Group, Members and Transactions children are used.
 * @param groupName Group name passed to the listener.
 * @param groupCurrency Group currency passed to the listener.
 * @param context Context passed to the listener.
 * @param preferences SharedPreferences instance for application settings.
 * @param state [GroupViewHolder] containing the UI references to be updated.
 * @param snackBar Utility for displaying a hint about group sharing if there are no transactions.
 */
class GroupDetailsAction(
    private val memberRepository: MemberViewModel,
    private val group: Group,
    private val transactionRepository: TransactionViewModel,
    private val databaseRef: DatabaseReference,
    private val groupPath: String,
    private val groupDatabaseRef: DatabaseReference,
    private val groupName: String,
    private val groupCurrency: String,
    private val context: Context,
    private val preferences: SharedPreferencesManager,
    private val state: GroupViewHolder,
    private val snackBar: CustomSnackBar, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both lists are read before any branch. If there are no transactions, the group's Firebase
     * node is left untouched and only the hint is shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Retrieve member data from the local Room database for the current group
        val membersList = memberRepository.getTransactions(group.group_id)

        // Retrieve transaction data from the local Room database for the current group
        val transactionList = transactionRepository.getTransactionList(group.group_id)

        // Handle empty transaction list immediately
        if (transactionList.isEmpty()) {
            // If there are no transactions, trigger a snack bar message to encourage sharing.
            withContext(Dispatchers.Main){
                // The empty case stops here, with no Firebase call and no completion step.
                ShareHintSnackBarRetryJob(state, snackBar, null).t(Unit)
            }

        } else {
            // The node cleared is databaseRef.child(groupPath), while the children written below
            // come from groupDatabaseRef. These are independent parameters, so the clear covers
            // Group, Members and Transactions only when groupDatabaseRef points at or below this
            // node.
            val groupNodeRef = databaseRef.child(groupPath)

            // These three references are handed to the listener and are not touched directly by
            // this action.
            val groupRef = groupDatabaseRef.child("Group")
            val membersRef = groupDatabaseRef.child("Members")
            val transactionsRef = groupDatabaseRef.child("Transactions")


            // Mode 1 is the share mode. The listener is attached to the clear's Task and writes only
            // if that clear succeeds.
            val groupDataListener = GroupDetailsListener(
                    groupName = groupName,
                    group = group,
                    groupCurrency = groupCurrency,
                    groupRef = groupRef,
                    membersList = membersList,
                    membersRef = membersRef,
                    transactionList = transactionList,
                    transactionsRef = transactionsRef,
                    context = context,
                    preferences = preferences,
                    state = state,
                    mode = 1 // Share Transaction mode
                )

                // Clear the group's node first; the listener runs once that write has finished.
                groupNodeRef.setValue(null).addOnCompleteListener(groupDataListener)

                // The completion step runs right after the clear is requested, without waiting for
                // the clear or the listener. A failed clear still reaches it.
                withContext(Dispatchers.Main){
                    ShareHintJob(state, null).t(Unit)
                }
            }
    }
}
