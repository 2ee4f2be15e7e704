/*
 * Exports one group's members and transactions to two Firebase references. Each record goes to its
 * own numbered child as a map of labelled fields. The class is created with a null continuation
 * and given to `o4.w_2.j`. `a` makes a fresh copy carrying the same references, `h` runs that
 * copy's `t` with `Unit`, and `t` does the writes.
 */
package app.group.ui;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.firebase.database.DatabaseReference;

import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import java.util.Map;

public final class ExportDataContinuation extends V3.f_2 implements d4.p_2 {
    public final MemberViewModel memberRepository;
    public final Group group;
    public final DatabaseReference memberExporter;
    public final TransactionViewModel viewModel;
    public final DatabaseReference transactionExporter;

    public ExportDataContinuation(MemberViewModel memberViewModel, Group group, DatabaseReference memberExporter, TransactionViewModel transactionViewModel, DatabaseReference transactionExporter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.memberRepository = memberViewModel;
        this.group = group;
        this.memberExporter = memberExporter;
        this.viewModel = transactionViewModel;
        this.transactionExporter = transactionExporter;
    }

    /**
     * Returns a new instance rather than reusing this one. The `value` argument is ignored, so
     * only the continuation changes between copies.
     */
    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ExportDataContinuation(this.memberRepository, this.group, this.memberExporter, this.viewModel, this.transactionExporter, continuation);
    }

    /**
     * Always returns `Unit`, whatever the copy's `t` returns.
     */
    @Override
    public final Object h(Object scope, Object continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((ExportDataContinuation) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        Group group = this.group;
        // The counters are incremented before use, so keys start at 1. Three members produce
        // "Member 1", "Member 2" and "Member 3". They are separate from the transaction counter,
        // which restarts at "Transaction 1".
        int transactionCount = 0;
        int memberCount = 0;
        // Items from `getTransactions` are cast to `Member`. Any other element type would throw
        // `ClassCastException`.
        for (Object item : this.memberRepository.getTransactions(group.getGroup_id())) {
            memberCount++;
            Member member = (Member) item;
            Map map = P3.v_2.n0(new kotlin.Pair[]{new kotlin.Pair("Member Id", new Integer(member.getMember_id())), new kotlin.Pair("Member Name", member.getMemberName())});
            // `setValue` replaces whatever is stored at that numbered child. Re-exporting
            // overwrites by position, not by member id.
            this.memberExporter.child("Member " + memberCount).setValue(map);
        }
        for (Object item : this.viewModel.getTransactionList(group.getGroup_id())) {
            transactionCount++;
            Transaction transaction = (Transaction) item;
            // The amount is written as an `Integer`. The date, category, type, remark and both
            // member fields are written exactly as the getters return them.
            Map map2 = P3.v_2.n0(new kotlin.Pair[]{new kotlin.Pair("Transaction Paidby Member", transaction.getTransaction_payby_member()), new kotlin.Pair("Transaction Paidfor Member", transaction.getTransaction_payfor_member()), new kotlin.Pair("Transaction Amount", new Integer(transaction.getTransactionAmount())), new kotlin.Pair("Transaction Date", transaction.getTransactionDate()), new kotlin.Pair("Transaction Category", transaction.getTransactionCategory()), new kotlin.Pair("Transaction Type", transaction.getTransactionType()), new kotlin.Pair("Transaction Remark", transaction.getTransactionRemark())});
            this.transactionExporter.child("Transaction " + transactionCount).setValue(map2);
        }
        return O3.l_2.a;
    }
}
