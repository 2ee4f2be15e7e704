package app.repository;

/**
 * Repository of the member and of the transaction view model: holds the DAO of its database
 * (app.members.DatabaseHolder or app.transactions.DatabaseHolder), which callers cast back.
 */
public final class TransactionRepository {
    public final Object dao;

    public TransactionRepository(Object dao) {
        this.dao = dao;
    }
}
