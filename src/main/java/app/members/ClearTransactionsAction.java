package app.members;

import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

import O3.l_2;

import T3.d_2;

import d4.p_2;

import o4.v_2;

/**
 * Coroutine body that runs GroupDataQuery mode 6 for one group against the holder's database. The
 * group is fixed at construction.
 */
public final class ClearTransactionsAction extends V3.f_2 implements p_2 {
    public final int groupId;
    public final TransactionRepository repository;

    public ClearTransactionsAction(TransactionRepository transactionRepository, int groupId, d_2 continuation) {
        super(continuation);
        this.repository = transactionRepository;
        this.groupId = groupId;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        return new ClearTransactionsAction(this.repository, this.groupId, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v_2 scope = (v_2) obj;
        // Each start builds a fresh copy bound to the given continuation and runs it at once, so
        // no state is shared between runs.
        ClearTransactionsAction clearTransactionsAction = (ClearTransactionsAction) a((d_2) obj2, scope);
        l_2 unit = l_2.a;
        clearTransactionsAction.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        // Write-side calls pass false, true to N. The read methods in MemberViewModel pass true,
        // false.
        R2.b_2.N(((DatabaseHolder) this.repository.dao).database, false, true, new GroupDataQuery(this.groupId, 6));
        return l_2.a;
    }
}
