/*
 * Loads one member's figures for the adapter's current mode: the group total, the member's own
 * total, the payments the member made and the payments made for them. Only after all four queries
 * return does it switch to the main thread and apply them through BalanceSummaryUpdater.
 * MemberTransactionLoader packs the same arguments into a coroutine block that calls this with the
 * stored holder as receiver.
 */
package app.group.ui

import android.content.Context
import android.util.TypedValue
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.membersUtils.Member
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberBalanceHolder.loadMemberTransactions(
    transactionViewModel: TransactionViewModel,
    memberAdapter: MemberAdapter,
    member: Member,
    listener: Ref.ObjectRef<*>,
    context: Context,
    typedValue3:  TypedValue,
    typedValue2: TypedValue,
    typedValue1: TypedValue,
    typedValue: TypedValue,
    typedValue4:  TypedValue
) {
    val groupTotal = transactionViewModel.getTotalTransaction(memberAdapter.mode)
    val memberTotal = transactionViewModel.getMemberTotal(memberAdapter.mode, member.memberName)
    val payments = transactionViewModel.getPaymentsByMember(memberAdapter.mode, member.memberName)
    val payees = transactionViewModel.getPaymentsForMember(memberAdapter.mode, member.memberName)

    withContext(Dispatchers.Main) {
        // Arguments are positional, so the five TypedValue values must keep this order to reach
        // the intended constructor parameters.
        BalanceSummaryUpdater(groupTotal, payments, payees, this@loadMemberTransactions,
            memberTotal, memberAdapter, listener, context, typedValue3, typedValue2,
            typedValue1, typedValue, typedValue4, null).t(Unit)
    }
}

/** Launched by MemberAdapter for a member row; the continuation is null. */
class MemberTransactionLoader(
    private val transactionViewModel: TransactionViewModel, private val memberAdapter: MemberAdapter,
    private val member: Member, private val holder: MemberBalanceHolder, private val listener: Ref.ObjectRef<*>,
    private val context: Context, private val typedValue3: TypedValue, private val typedValue2: TypedValue,
    private val typedValue1: TypedValue, private val typedValue: TypedValue, private val typedValue4: TypedValue,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and the load runs in whatever coroutine executes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = holder.loadMemberTransactions(
        transactionViewModel, memberAdapter, member, listener, context, typedValue3, typedValue2, typedValue1, typedValue, typedValue4
    )
}
