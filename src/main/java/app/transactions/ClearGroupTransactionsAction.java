/*
 * Coroutine body that runs one database call for a group id. Method a makes a copy bound to a
 * continuation, and h runs t on that copy. t passes the database to R2.b_2.N with flags false and
 * true and a GroupDataQuery built from the id and code 10. deleteGroupTransactions launches it on
 * the IO dispatcher.
 */
package app.transactions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

public final class ClearGroupTransactionsAction extends V3.f_2 implements d4.p_2 {
    public final TransactionRepository repository;
    public final int groupId;

    public ClearGroupTransactionsAction(TransactionRepository transactionRepository, int i, Continuation continuation) {
        super(continuation);
        this.repository = transactionRepository;
        this.groupId = i;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // The copy from a does the work, so each call runs with its own continuation while keeping
        // the same repository and id.
        return ((ClearGroupTransactionsAction) a((Continuation) continuation, (CoroutineScope) coroutineScope)).t(Unit.INSTANCE);
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ClearGroupTransactionsAction(this.repository, this.groupId, continuation);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        // Throws ClassCastException unless the repository's dao is a DatabaseHolder.
        DatabaseHolder databaseHolder = (DatabaseHolder) this.repository.dao;
        R2.b_2.N(databaseHolder.database, false, true, new GroupDataQuery(this.groupId, 10));
        return Unit.INSTANCE;
    }
}
