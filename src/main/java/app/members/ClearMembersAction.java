/*
 * Coroutine body that passes the repository's database, the write flags (false, true), and a
 * GroupDataQuery for its group with selector 7 to R2.b_2.N. The method a copies the action onto a
 * new continuation. The method h builds that copy and runs t on it at once with Unit. The method t
 * does the work, discards the result and returns Unit.
 */
package app.members;

import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import d4.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearMembersAction extends V3.f_2 implements p_2 {
    public final int groupId;
    public final TransactionRepository repository;

    public ClearMembersAction(TransactionRepository transactionRepository, int groupId, Continuation continuation) {
        super(continuation);
        this.repository = transactionRepository;
        this.groupId = groupId;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ClearMembersAction(this.repository, this.groupId, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ClearMembersAction clearMembersAction = (ClearMembersAction) a((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        clearMembersAction.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        R2.b_2.N(((DatabaseHolder) this.repository.dao).database, false, true, new GroupDataQuery(this.groupId, 7));
        return Unit.INSTANCE;
    }
}
