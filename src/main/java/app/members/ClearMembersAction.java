package app.members;

import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

import O3.l_2;

import T3.d_2;

import d4.p_2;

import o4.v_2;

/**
 * Counterpart of ClearTransactionsAction that runs GroupDataQuery mode 7 for one group. The group
 * is fixed at construction.
 */
public final class ClearMembersAction extends V3.f_2 implements p_2 {
    public final int groupId;
    public final TransactionRepository repository;

    public ClearMembersAction(TransactionRepository transactionRepository, int groupId, d_2 continuation) {
        super(continuation);
        this.repository = transactionRepository;
        this.groupId = groupId;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        return new ClearMembersAction(this.repository, this.groupId, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v_2 scope = (v_2) obj;
        // A fresh copy is made for each start and t runs on it directly, so nothing carries over
        // from an earlier run.
        ClearMembersAction clearMembersAction = (ClearMembersAction) a((d_2) obj2, scope);
        l_2 unit = l_2.a;
        clearMembersAction.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        // Same false, true flag pair as the other write paths. Only the query mode differs from
        // ClearTransactionsAction.
        R2.b_2.N(((DatabaseHolder) this.repository.dao).database, false, true, new GroupDataQuery(this.groupId, 7));
        return l_2.a;
    }
}
