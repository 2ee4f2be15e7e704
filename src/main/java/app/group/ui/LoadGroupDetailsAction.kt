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
 * Coroutine block for loading group details from the local Room database and writing them to Firebase.
 *
 * This block fetches group members and transactions from the Room database.
 * If transactions exist, it clears the Firebase node and hands the data to
 * **[GroupDetailsListener]** once that write has finished.
 *
 * @param memberRepository Repository for accessing local Room member data.
 * @param group Localized [Group] object containing the group_id.
 * @param transactionRepository Repository for accessing local Room transaction data.
 * @param databaseRef Firebase reference that is cleared and whose children are used.
 * @param groupName Group name passed to the listener.
 * @param groupCurrency Group currency passed to the listener.
 * @param context Context passed to the listener.
 * @param preferences Utility for SharedPreferences management.
 * @param state ViewHolder containing the UI components to be updated.
 * @param snackBar Helper for displaying "Sharing" instructions when there are no transactions.
 */
class LoadGroupDetailsAction(
    private val memberRepository: MemberViewModel,
    private val group: Group,
    private val transactionRepository: TransactionViewModel,
    private val databaseRef: DatabaseReference,
    private val groupName: String,
    private val groupCurrency: String,
    private val context: Context,
    private val preferences: SharedPreferencesManager,
    private val state: GroupViewHolder,
    private val snackBar: CustomSnackBar, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Members are read even when there are no transactions. An empty transaction list alone
     * decides that nothing is written to Firebase, whatever the member count.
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
                // Only the empty branch touches the UI from this coroutine. In the other branch,
                // UI work is left to the listener.
                ShareHintSnackBarJob(state, snackBar, null).t(Unit)
            }

        } else {
            // These three children sit under databaseRef itself, which is the node cleared below.
            // Clearing it wipes them before the listener gets a chance to run.
            val groupRef = databaseRef.child("Group")
            val membersRef = databaseRef.child("Members")
            val transactionsRef = databaseRef.child("Transactions")

            // The same listener class serves load (0), share (1) and refresh (2). Here it receives
            // the member and transaction lists exactly as read above. No Main thread step follows
            // in this branch, and if the clear fails, the listener writes nothing.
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
                mode = 0 // Load mode
            )

            // Clear the node first; the listener runs once that write has finished.
            databaseRef.setValue(null).addOnCompleteListener(groupDataListener)


        }
    }
}
