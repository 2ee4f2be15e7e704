package app.transactions;

import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

/**
 * Differs from the other clear actions only in the GroupDataQuery code it passes (14).
 */
public final class ClearMemberTransactionsAction extends V3.f_2 implements d4.p_2 {
    public final TransactionRepository repository;
    public final int groupId;

    public ClearMemberTransactionsAction(TransactionRepository transactionRepository, int i, T3.d_2 continuation) {
        super(continuation);
        this.repository = transactionRepository;
        this.groupId = i;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // Makes a copy bound to the given continuation and runs its body at once with Unit as
        // input.
        return ((ClearMemberTransactionsAction) a((T3.d_2) continuation, (o4.v_2) coroutineScope)).t(O3.l_2.a);
    }

    @Override
    public final T3.d_2 a(T3.d_2 continuation, Object obj) {
        // Each continuation gets its own copy, which carries the repository and group id but no
        // run state.
        return new ClearMemberTransactionsAction(this.repository, this.groupId, continuation);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        DatabaseHolder databaseHolder = (DatabaseHolder) this.repository.dao;
        // Passes the flags false, true, the same as insertTransaction. The read calls in
        // TransactionViewModel pass true, false.
        R2.b_2.N(databaseHolder.database, false, true, new GroupDataQuery(this.groupId, 14));
        return O3.l_2.a;
    }
}
