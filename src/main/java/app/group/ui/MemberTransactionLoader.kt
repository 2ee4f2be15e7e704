package app.group.ui

import android.content.Context
import android.util.TypedValue
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.membersUtils.Member
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberViewHolder.loadMemberTransactions(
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
    // memberAdapter.mode is passed where other callers pass a group id. All four values are read
    // before the switch to Main.
    val groupTotal = transactionViewModel.getTotalTransaction(memberAdapter.mode)
    val memberTotal = transactionViewModel.getMemberTotal(memberAdapter.mode, member.memberName)
    val payments = transactionViewModel.getPaymentsByMember(memberAdapter.mode, member.memberName)
    val payees = transactionViewModel.getPaymentsForMember(memberAdapter.mode, member.memberName)

    withContext(Dispatchers.Main) {
        this@app.group.ui.BalanceSummaryUpdater(groupTotal, payments, payees,
            memberTotal, memberAdapter, listener, context, typedValue3, typedValue2,
            typedValue1, typedValue, typedValue4)
    }
}
