package app.group.ui

import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.transactionsUtils.Transaction

suspend fun GroupViewHolder2.updateTransaction(
    transactionViewModel: TransactionViewModel,
    transaction: Transaction,
    newDate: String,
    newCategory: String
) {
    val transaction_group_id = transaction.transaction_group_id
    val transaction_payby_member = transaction.transaction_payby_member
    val transactionType = transaction.transactionType
    // This count divides the entered amount below; a count of 0 makes that division throw.
    val count = transactionViewModel.getTransactionSplitCount(
        transaction_group_id, transaction_payby_member, transactionType
    )
    val transaction_group_id1 = transaction.transaction_group_id
    val transaction_payby_member1 = transaction.transaction_payby_member
    val transactionDate = transaction.transactionDate
    val transactionCategory = transaction.transactionCategory
    val transactionType1 = transaction.transactionType
    // Entered amount shared across the split entries
    // With no whole number entered, each entry keeps its stored amount.
    val transactionAmount = binding.amountInput.text.toString().toIntOrNull()?.div(count) ?: transaction.transactionAmount

    // Rows are found by their old date and category, which are then replaced by newDate and
    // newCategory. Integer division drops the remainder: 100 over 3 entries stores 33 each.
    transactionViewModel.updateTransactionRecord(
        transaction_group_id1,
        transaction_payby_member1,
        transactionDate,
        transactionCategory,
        transactionType1,
        transactionAmount,
        newDate,
        newCategory
    )
}

/**
 * Launched by MemberActionClickListener for a transaction row; the new date and category are read
 * from their holders when it runs. The continuation is null.
 */
class TransactionUpdater(
    private val transactionViewModel: TransactionViewModel, private val transaction: Transaction,
    private val holder: GroupViewHolder2, private val newDate: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val newCategory: kotlin.jvm.internal.Ref.ObjectRef<String>, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = holder.updateTransaction(transactionViewModel, transaction, newDate.element, newCategory.element)
}
