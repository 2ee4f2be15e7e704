package app.transactionsupport;

/**
 * Companion of the transaction database; its one instance is the lock that guards building the
 * database once.
 */
public final class TransactionDatabaseCompanion {
}
