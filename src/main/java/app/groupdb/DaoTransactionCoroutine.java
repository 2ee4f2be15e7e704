/*
 * Coroutine body bound to a repository and a group id; when run, it passes a GroupDataQuery of
 * kind 1 for that group to R2.b_2.N, together with the repository's DAO database.
 * GroupViewModel.deleteGroup launches it on the IO dispatcher.
 */
package app.groupdb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.repository.GroupRepository;

import d4.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class DaoTransactionCoroutine extends V3.f_2 implements p_2 {
    public final GroupRepository repository;
    public final int groupId;

    public DaoTransactionCoroutine(GroupRepository repository, int groupId, Continuation continuation) {
        super(continuation);
        this.repository = repository;
        this.groupId = groupId;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new DaoTransactionCoroutine(repository, groupId, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // h builds a fresh copy through a, which carries repository and groupId over to the new
        // continuation. It then runs t on that copy and always returns Unit, ignoring t's result.
        DaoTransactionCoroutine coroutine = (DaoTransactionCoroutine) a((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        DatabaseDao dao = (DatabaseDao) this.repository.n;
        GroupDataQuery data = new GroupDataQuery(this.groupId, 1);

        R2.b_2.N(dao.database, false, true, data);

        return Unit.INSTANCE;
    }
}
