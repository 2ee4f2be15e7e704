package app.transactions;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.S_2;

import app.groupdb.EntityInsertAdapter;
import app.groupdb.GroupDataQuery;
import app.members.TransactionQueries;
import app.export.UiUpdater;
import app.repository.TransactionRepository;

import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase;

import java.util.List;
import java.util.TreeMap;

import o0.B_2;
import o0.u_2;
import o0.z_2;

import o4.w_2;

public final class TransactionViewModel extends androidx.lifecycle.a_2 {
    public final TransactionRepository repository;

    public TransactionViewModel(Application application) {
        super();
        Transaction_AppDatabase transaction_AppDatabase;
        e4.i.e(application, "application");
        // The lock makes the null check and the build one step. Without it, two view models
        // created together could each build their own database.
        synchronized (Transaction_AppDatabase.lock) {
            if (Transaction_AppDatabase.instance == null) {
                Context applicationContext = application.getApplicationContext();
                e4.i.d(applicationContext, "getApplicationContext(...)");
                // The application context lives as long as the process, which the shared static
                // instance outlives no activity of.
                u_2 builder = EntityInsertAdapter.buildDatabase(applicationContext, Transaction_AppDatabase.class, "Transaction Database");
                // The migrations are added before b() builds the database. Any later migration
                // must be added to this call.
                builder.a(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3);
                builder.i_2 = true;
                Transaction_AppDatabase.instance = (Transaction_AppDatabase) builder.b();
            }
            transaction_AppDatabase = Transaction_AppDatabase.instance;
            // Reached only after the block above has set the instance, so this check cannot fail
            // unless b() returned null.
            e4.i.b(transaction_AppDatabase);
        }
        this.repository = new TransactionRepository(transaction_AppDatabase.transactionDao());
    }

    /**
     * Hands the delete to a coroutine action rather than running it on the caller's thread.
     */
    public final void deleteGroupTransactions(int i) {
        w_2.j(S_2.f(this), null, new DeleteGroupTransactionsAction(this, i, null), 3);
    }

    public final Cursor getPaymentsForMember(int i, String payForMember) {
        e4.i.e(payForMember, "payForMember");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) transactionRepository.dao;
        databaseHolder.getClass();
        TreeMap treeMap = B_2.u;
        // Three placeholders: the group id, then the member name twice. The name selects rows paid
        // for this member and excludes rows the member paid for themselves.
        B_2 query = EntityInsertAdapter.acquire(3, "SELECT transaction_payby_member, transaction_amount FROM transactiontable WHERE transaction_group_id = ? AND transaction_payfor_member = ? AND transaction_payby_member != ?");
        query.b(1, i);
        query.u(2, payForMember);
        query.u(3, payForMember);
        // The caller receives the open Cursor and is responsible for closing it.
        return databaseHolder.database.r(query);
    }

    public final Cursor getPaymentsByMember(int i, String payByMember) {
        e4.i.e(payByMember, "payByMember");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) transactionRepository.dao;
        databaseHolder.getClass();
        TreeMap treeMap = B_2.u;
        // Mirrors getPaymentsForMember with payer and payee swapped. The second name binding drops
        // self-payments.
        B_2 query = EntityInsertAdapter.acquire(3, "SELECT transaction_payfor_member, transaction_amount FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member == ? AND transaction_payfor_member != ?");
        query.b(1, i);
        query.u(2, payByMember);
        query.u(3, payByMember);
        return databaseHolder.database.r(query);
    }

    /**
     * Runs synchronously on the calling thread, like the other non-observe reads here.
     */
    public final int getTransactionCount(int i) {
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new GroupDataQuery(i, 11))).intValue();
    }

    public final List getTransactionList(int i) {
        return (List) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new GroupDataQuery(i, 9));
    }

    public final int getMemberTotal(int i, String payByMember) {
        e4.i.e(payByMember, "payByMember");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) transactionRepository.dao;
        databaseHolder.getClass();
        return ((Number) R2.b_2.N(databaseHolder.database, true, false, new TransactionQueries(i, payByMember, 7))).intValue();
    }

    public final z_2 observeTransactionCount(int i) {
        // Registered against transactiontable, so writes to that table make the observed count
        // query (code 18) run again.
        return ((DatabaseHolder) this.repository.dao).database.i().a(new String[]{"transactiontable"}, new GroupDataQuery(i, 18));
    }

    public final z_2 observeTransactionList(int i) {
        // Same as observeTransactionCount, but with list query code 17.
        return ((DatabaseHolder) this.repository.dao).database.i().a(new String[]{"transactiontable"}, new GroupDataQuery(i, 17));
    }

    public final long insertTransaction(Transaction transaction) {
        // Uses the write flags false, true, as the clear actions do.
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, false, true, new UiUpdater(5, (DatabaseHolder) this.repository.dao, transaction))).longValue();
    }
}
