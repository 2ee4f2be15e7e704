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
 * Coroutine block for refreshing the group's data in Firebase.
 *
 * This block retrieves the group's members and transactions from the local Room database.
 * If there are no transactions, it shows a Snackbar message encouraging data sharing.
 * Otherwise it clears the Firebase node, hands the data to [GroupDetailsListener]
 * once that write has finished and then switches to the Main thread.
 *
 * @param memberRepository Repository for accessing/managing local member data in the Room database.
 * @param group The [Group] object representing the current group.
 * @param transactionRepository Repository for accessing/managing local transaction data in the Room database.
 * @param databaseRef The [DatabaseReference] that is cleared and whose children are used.
 * @param groupName Group name passed to the listener.
 * @param groupCurrency Group currency passed to the listener.
 * @param context Context passed to the listener.
 * @param preferences Utility for interacting with SharedPreferences.
 * @param state [GroupViewHolder] containing Views for group details.
 * @param snackBar Utility for displaying a snack bar message.
 */
class RefreshGroupDetailsAction(
    private val memberRepository: MemberViewModel,
    private val group: Group,
    private val transactionRepository: TransactionViewModel,
    private val databaseRef: DatabaseReference,
    private val groupName: String,
    private val groupCurrency: String,
    private val context: Context,
    private val preferences: SharedPreferencesManager,
    private val state: GroupViewHolder,
    private val snackBar: CustomSnackBar
) {
    /**
     * Members and transactions are both read before branching. Only a non-empty transaction list
     * leads to any Firebase write.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Retrieve member data from the local Room database for the current group
        val membersList = memberRepository.getTransactions(group.group_id)

        // Retrieve transaction data from the local Room database for the current group
        val transactionList = transactionRepository.getTransactionList(group.group_id)

        // Handle empty transaction list immediately
        if (transactionList.isEmpty()) {
            withContext(Dispatchers.Main){
                // With no transactions, the user sees the snack bar and the Firebase node is left
                // as it was.
                ShareTransactionSnack(state, snackBar, null).t(Unit)
            }
        }else{
            // The children are taken from databaseRef, the same node cleared below. The clear
            // therefore removes all three children before the listener runs.
            val groupRef = databaseRef.child("Group")
            val membersRef = databaseRef.child("Members")
            val transactionsRef = databaseRef.child("Transactions")

            // Mode 2 is the refresh mode. The listener is registered as a completion callback, so it
            // writes nothing if the clear fails.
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
                    mode = 2 // Refresh mode
                )

            // Clear the node first; the listener runs once that write has finished.
            databaseRef.setValue(null).addOnCompleteListener(groupDataListener)

            // The completion step is not tied to the Firebase Task. It can run before the clear or
            // the listener has finished, and it runs even if they fail.
            withContext(Dispatchers.Main){
                WatchAdShareText(state, null).t(Unit)
            }
        }
    }
}
