/*
 * Works out the amount to show for a transaction in the edit dialog, rounded to the nearest ten.
 * It then passes that amount, with the dialog binding, to DeleteConfirmPrompt on the main thread.
 * For entries whose type contains a comma, the total comes from a single view model query rather
 * than from counting rows.
 */
package app.group.ui

import databinding.DeleteDialogBinding
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun roundTransactionAmount(
    transaction: Transaction,
    transactionViewModel: TransactionViewModel,
    binding: DeleteDialogBinding
) {
    // Split entries are totalled, then rounded to the nearest multiple of ten
    val roundedAmount = if (transaction.transactionType.contains(",")) {
        // The total is keyed by group, payer, date, category and type; a total of 147 rounds to
        // 150.
        transactionViewModel.getSplitTransactionTotal(
            transaction.transaction_group_id, transaction.transaction_payby_member,
            transaction.transactionDate, transaction.transactionCategory,
            transaction.transactionType
        )
    } else {
        // A single entry is rounded on its own, so 44 becomes 40.
        transaction.transactionAmount
    }.let { ((it + 5) / 10 * 10) }
    withContext(Dispatchers.Main) {
        DeleteConfirmPrompt(binding, roundedAmount, null).t(Unit)
    }
}

/** Launched by EditClickListener with the edit dialog's binding; the continuation is null. */
class TransactionRoundingTask(
    private val transaction: Transaction, private val transactionViewModel: TransactionViewModel,
    private val binding: DeleteDialogBinding, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = roundTransactionAmount(transaction, transactionViewModel, binding)
}
