package app.group.ui

import app.members.MemberViewModel
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block for loading and binding transaction data in the Mixed List.
 *
 * This block fetches the total member count from the repository and then passes
 * it together with the transaction data to the Main dispatcher.
 *
 * @param memberRepository Repository used to interact with the local database
 * to get member count.
 * @param transaction The [Transaction] object containing the data to display.
 * @param name The name handed to the Main thread step.
 * @param listener The callback handed to the Main thread step.
 * @param view The [MixedListAdapter] handed to the Main thread step.
 */
class LoadTransactionAction(
    private val memberRepository: MemberViewModel,
    private val transaction: Transaction,
    private val name: String,
    private val listener: BudgetHolder,
    private val view: MixedListAdapter, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The count is for the transaction's group, not the transaction itself, and is re-read from
     * the database on every invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Count the number of members in the specific group this transaction belongs to
        val memberCount = memberRepository.getMemberCount(transaction.transaction_group_id)

        // Switch to Main thread to update the UI
        withContext(Dispatchers.Main){
            // The transaction, name, listener, count and adapter are handed over on the UI thread
            // once the count is known.
            TransactionTextBinder(transaction,name,listener,memberCount, view, null).t(Unit)
        }
    }
}
