/*
 * Gathers a member's dashboard data before switching to the main thread: the group and member
 * totals, two cursors, a count, and two transaction lists read through R2.b_2.N. Each R2.b_2.N
 * call gets the same database and a TransactionQueries that differs only in its third argument.
 * The two lists are merged into one date-ordered list tagged "Receive" or "Pay". Everything is
 * then passed to TransactionSummaryUpdater, which runs once on Dispatchers.Main.
 */
package app.export

import app.group.ui.MixedListAdapter
import app.members.TransactionQueries
import app.transactions.DatabaseHolder as TransactionDaoImpl
import com.cyvanex.groupshare.activities.Member_Dashboard
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionLoadJob(
    private val dashboard: Member_Dashboard,
    private val groupId: Int,
    private val memberName: String?,
    private val currency: String,
    private val activity: MixedListAdapter, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val viewModel = dashboard.dashboardViewModel
        val groupTotal = viewModel.getGroupTotal(groupId)
        // A null memberName throws NullPointerException here, before any further query runs; the
        // later calls use the value as non-null.
        val memberTotal = viewModel.getMemberTotal(groupId, memberName!!)
        val groupCursor = viewModel.getGroupCursor(groupId, memberName)
        val memberCursor = viewModel.getMemberCursor(groupId, memberName)
        // The result must be a Number, or the cast throws ClassCastException; it is then narrowed
        // to Int.
        val groupCount = (R2.b_2.N(
            (viewModel.repository.dao as TransactionDaoImpl).database,
            true,
            false,
            TransactionQueries(groupId, memberName, 6)
        ) as Number).toInt()
        val payments = R2.b_2.N(
            (viewModel.repository.dao as TransactionDaoImpl).database,
            true,
            false,
            TransactionQueries(groupId, memberName, 2)
        ) as List<Transaction>
        val pays = R2.b_2.N(
            (viewModel.repository.dao as TransactionDaoImpl).database,
            true,
            false,
            TransactionQueries(groupId, memberName, 5)
        ) as List<Transaction>
        val details: ArrayList<Pair<Transaction, String>> = ArrayList()
        // Receive entries go in before Pay entries, and sortWith keeps equal elements in their
        // existing order, so on the same date a Receive row stays ahead of a Pay row.
        details.addAll(
            payments.map { Pair(it, "Receive") })
        details.addAll(pays.map { Pair(it, "Pay") })

        // Lists of zero or one entry are already in order, so they skip the sort.
        if (details.size > 1) {
            details.sortWith(compareBy { it.first.transactionDate })
        }
        withContext(Dispatchers.Main) {
            TransactionSummaryUpdater(groupTotal, groupCursor, memberCursor, dashboard, memberTotal, groupCount, currency, activity, details, null).invokeSuspend(Unit)
        }
    }
}
