/*
 * For one transaction row, reads the combined amount of all entries in its group that match it in
 * amount, payer, date, category and type, plus the group's member count. It then hands both to
 * LabelUpdateContinuation on the main thread, with the holder as receiver.
 * TransactionDetailsLoader wraps the call as a coroutine block and ignores its scope.
 */
package app.group.ui

import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GroupViewHolder2.saveTransactionGroup(
    transactionViewModel: TransactionViewModel,
    transaction: Transaction,
    memberViewModel: MemberViewModel
) {
    // Matching entries are counted and multiplied by the amount, so three matching rows of 40 give
    // 120. The row itself counts when it is in the list, and an empty list gives 0.
    val collect = (transactionViewModel.getTransactionList(transaction.transaction_group_id) as List<Transaction>).count { item ->
        item.transactionAmount == transaction.transactionAmount &&
                item.transaction_payby_member == transaction.transaction_payby_member &&
                item.transactionDate == transaction.transactionDate &&
                item.transactionCategory == transaction.transactionCategory &&
                item.transactionType == transaction.transactionType
    } * transaction.transactionAmount
    val item = memberViewModel.getMemberCount(transaction.transaction_group_id)

    withContext(Dispatchers.Main) {
        LabelUpdateContinuation(this@saveTransactionGroup, collect, transaction, item, null).t(Unit)
    }
}

/** Launched by TransactionMemberAdapter for a transaction row; the continuation is null. */
class TransactionDetailsLoader(
    private val transactionViewModel: TransactionViewModel, private val transaction: Transaction,
    private val memberViewModel: MemberViewModel, private val holder: GroupViewHolder2,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = holder.saveTransactionGroup(transactionViewModel, transaction, memberViewModel)
}
