package app.group.ui

import app.databinding.DeleteDialogBinding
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
        transactionViewModel.getSplitTransactionTotal(
            transaction.transaction_group_id, transaction.transaction_payby_member,
            transaction.transactionDate, transaction.transactionCategory,
            transaction.transactionType
        )
    } else {
        transaction.transactionAmount
    }.let { ((it + 5) / 10 * 10) }
    // The prompt is built on the main thread once the amount is known.
    withContext(Dispatchers.Main) {
        DeleteConfirmPrompt(binding, roundedAmount)
    }
}
