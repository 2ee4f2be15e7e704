/*
 * Removes one transaction by its id and reads the contribution and transaction totals of its
 * group. It then hands both totals, with the dialog and row position, to
 * DeleteTransactionBroadcaster on the main thread.
 */
package app.group.ui

import android.app.AlertDialog
import android.content.Context
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteAndBroadcast(
    transactionViewModel: TransactionViewModel,
    transaction: Transaction,
    alertDialog: AlertDialog,
    adapterPosition: Int,
    context: Context
) {
    val id = transaction.transaction_id

    transactionViewModel.removeTransactionRecord(id)

    // Read after removal, so both totals already leave out the deleted transaction.
    val size = transactionViewModel.getTotalContribution(transaction.transaction_group_id)
    val item = transactionViewModel.getTotalTransaction(transaction.transaction_group_id)

    withContext(Dispatchers.Main) {
        DeleteTransactionBroadcaster(
            alertDialog, transaction, adapterPosition, context,
            size, item, null
        ).t(Unit)
    }
}
