/*
 * Android view model over the transactiontable data. Its constructor obtains one shared
 * Transaction_AppDatabase and wraps its dao in a TransactionRepository, and every method reaches
 * the database through the DatabaseHolder that dao is cast to. Lookups pass a query object to
 * R2.b_2.N with flags true and false, while insert, update and the clear actions pass false and
 * true. Clears launched in the view model scope return at once, while removeTransactionRecord
 * waits. Cursor methods return open cursors, observe methods return LiveData tied to
 * transactiontable, and several methods only delegate to others with the same arguments.
 */
package app.transactions;

import app.groupdb.NameUpdate;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;

import app.groupdb.EntityInsertAdapter;
import app.groupdb.GroupDataQuery;
import app.members.TransactionQueries;
import app.repository.TransactionRepository;

import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase;

import java.util.List;
import java.util.TreeMap;

import o0.u_2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TransactionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final TransactionRepository repository;

    public TransactionViewModel(Application application) {
        super(application);
        Transaction_AppDatabase transaction_AppDatabase;
        e4.i.e(application, "application");
        // Checking and creating inside the lock means two view models built at once cannot both
        // create the database. All instances share the static one.
        synchronized (Transaction_AppDatabase.lock) {
            if (Transaction_AppDatabase.instance == null) {
                Context applicationContext = application.getApplicationContext();
                e4.i.d(applicationContext, "getApplicationContext(...)");
                // Runs only while the static instance is null. Later view models skip this block
                // and reuse the built database.
                u_2 builder = EntityInsertAdapter.buildDatabase(applicationContext, Transaction_AppDatabase.class, "Transaction Database");
                builder.a(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3);
                builder.allowMainThreadQueries();
                Transaction_AppDatabase.instance = (Transaction_AppDatabase) builder.b();
            }
            transaction_AppDatabase = Transaction_AppDatabase.instance;
            e4.i.b(transaction_AppDatabase);
        }
        // Each view model gets its own repository around the same shared database's dao.
        this.repository = new TransactionRepository(transaction_AppDatabase.transactionDao());
    }

    public final void deleteGroupTransactions(int i) {
        // Returns before the rows change. The job is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearGroupTransactionsAction(this.repository, i, null));
    }

    public final Cursor getPaymentsForMember(int i, String payForMember) {
        e4.i.e(payForMember, "payForMember");
        TransactionRepository transactionRepository = this.repository;
        // getClass() here and below only throws NullPointerException early if the repository or
        // its holder is null.
        transactionRepository.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) transactionRepository.dao;
        databaseHolder.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The member name fills both the second and third placeholders, so rows the member paid
        // for themselves drop out. Example: group 4 and member Ann give payer and amount for rows
        // paid for Ann by anyone but Ann.
        RoomSQLiteQuery query = EntityInsertAdapter.acquire(3, "SELECT transaction_payby_member, transaction_amount FROM transactiontable WHERE transaction_group_id = ? AND transaction_payfor_member = ? AND transaction_payby_member != ?");
        query.bindLong(1, i);
        query.bindString(2, payForMember);
        query.bindString(3, payForMember);
        // The cursor stays open until the caller closes it.
        return databaseHolder.database.r(query);
    }

    public final Cursor getPaymentsByMember(int i, String payByMember) {
        e4.i.e(payByMember, "payByMember");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) transactionRepository.dao;
        databaseHolder.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Same shape as getPaymentsForMember with payer and payee swapped, giving payee and amount
        // for what Ann paid for others. In SQLite, == compares like =.
        RoomSQLiteQuery query = EntityInsertAdapter.acquire(3, "SELECT transaction_payfor_member, transaction_amount FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member == ? AND transaction_payfor_member != ?");
        query.bindLong(1, i);
        query.bindString(2, payByMember);
        query.bindString(3, payByMember);
        return databaseHolder.database.r(query);
    }

    public final int getTransactionCount(int i) {
        // getGroupTotal and getTotalTransaction both return this same code-11 value.
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new GroupDataQuery(i, 11))).intValue();
    }

    public final List getTransactionList(int i) {
        // Code 9 yields a List whose element type is not checked here.
        return (List) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new GroupDataQuery(i, 9));
    }

    public final int getMemberTotal(int i, String payByMember) {
        e4.i.e(payByMember, "payByMember");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) transactionRepository.dao;
        databaseHolder.getClass();
        // TransactionQueries with code 7 gets the group id and payer name. Its Number result is
        // unboxed to int.
        return ((Number) R2.b_2.N(databaseHolder.database, true, false, new TransactionQueries(i, payByMember, 7))).intValue();
    }

    public final LiveData observeTransactionCount(int i) {
        // getGroupSummary returns this same code-18 LiveData.
        return ((DatabaseHolder) this.repository.dao).database.getInvalidationTracker().createLiveData(new String[]{"transactiontable"}, false, new GroupDataQuery(i, 18));
    }

    public final LiveData observeTransactionList(int i) {
        // Code 17; getGroupTransactions delegates here.
        return ((DatabaseHolder) this.repository.dao).database.getInvalidationTracker().createLiveData(new String[]{"transactiontable"}, false, new GroupDataQuery(i, 17));
    }

    public final long insertTransaction(Transaction transaction) {
        // The lambda gets a connection, inserts through the holder's insertAdapter and returns the
        // new row id, which is unboxed to long. insert delegates here.
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, false, true, (Function1) connection -> ((DatabaseHolder) this.repository.dao).insertAdapter.insertAndReturnId((SQLiteConnection) connection, transaction))).longValue();
    }

    public final long insert(Transaction transaction) {
        return insertTransaction(transaction);
    }

    /**
     * The sum of the group's amounts, 0 when it has none.
     */
    public final int getGroupTotal(int groupId) {
        // Delegates to getTransactionCount, so it returns the same code-11 value as
        // getTotalTransaction.
        return getTransactionCount(groupId);
    }

    public final int getTotalTransaction(int groupId) {
        return getTransactionCount(groupId);
    }

    /**
     * The number of the group's transactions, a split one counted once.
     */
    public final int getTotalContribution(int groupId) {
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new GroupDataQuery(groupId, 16))).intValue();
    }

    public final LiveData getGroupTransactions(int groupId) {
        return observeTransactionList(groupId);
    }

    /**
     * The group's total, observed: the SUM read as 0 when the group has no transactions (code 11,
     * as getTransactionCount), since the export screen unboxes it.
     */
    public final LiveData getGroupTotals(int groupId) {
        // Unlike getGroupSummary, which uses code 18, this observes code 11 directly.
        return ((DatabaseHolder) this.repository.dao).database.getInvalidationTracker().createLiveData(new String[]{"transactiontable"}, false, new GroupDataQuery(groupId, 11));
    }

    public final LiveData getGroupSummary(int groupId) {
        return observeTransactionCount(groupId);
    }

    public final int getSplitTransactionTotal(int groupId, String payByMember, String date, String category, String type) {
        // TransactionSumQuery returns 0 rather than null when its step finds no row, so that
        // branch cannot break the unboxing.
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new TransactionSumQuery(groupId, payByMember, date, category, type))).intValue();
    }

    public final int getTransactionSplitCount(int groupId, String payByMember, String type) {
        // NameUpdate gets the group, payer and type, and its Number result is unboxed to int.
        return ((Number) R2.b_2.N(((DatabaseHolder) this.repository.dao).database, true, false, new NameUpdate(groupId, payByMember, type))).intValue();
    }

    public final void updateTransactionRecord(int groupId, String payByMember, String oldDate, String oldCategory, String type, int amount, String newDate, String newCategory) {
        // The arguments are reordered for UpdateTransactionQuery: new amount, date and category
        // first, then the group, payer, old date, old category and type that pick the rows.
        // Example: (2, Ann, d1, Food, t, 40, d2, Travel) sets 40, d2 and Travel on every Ann row
        // of group 2 with d1, Food and t.
        R2.b_2.N(((DatabaseHolder) this.repository.dao).database, false, true, new UpdateTransactionQuery(amount, newDate, newCategory, groupId, payByMember, oldDate, oldCategory, type));
    }

    /**
     * Deletes the rows of one transaction (all its split entries) and returns once they are gone.
     */
    public final void removeTransactionRecord(int transactionId) throws InterruptedException {
        // runBlocking holds the calling thread until the IO work ends and throws
        // InterruptedException if that thread is interrupted. The id goes into
        // ClearMemberTransactionsAction's groupId with code 14.
        BuildersKt.runBlocking(Dispatchers.getIO(), new ClearMemberTransactionsAction(this.repository, transactionId, null));
    }

    public final void deleteMemberTransactions(int memberId) {
        // The member id goes into ClearGroupCategoryAction's groupId with code 13, and the method
        // returns before that work runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearGroupCategoryAction(this.repository, memberId, null));
    }

    /**
     * What the member paid for the others (payee and amount per row), the rows the dashboard counts
     * as owed to the member; the caller closes it.
     */
    public final Cursor getGroupCursor(int groupId, String memberName) {
        return getPaymentsByMember(groupId, memberName);
    }

    /**
     * What the others paid for the member (payer and amount per row), the rows the dashboard counts
     * as owed by the member; the caller closes it.
     */
    public final Cursor getMemberCursor(int groupId, String memberName) {
        return getPaymentsForMember(groupId, memberName);
    }
}
