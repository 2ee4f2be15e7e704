/*
 * Robolectric tests that run the group, member and transaction view models against their Room
 * databases: adding, reading, renaming and deleting rows, counts and sums, and opening a
 * version-one group database file that must be upgraded. Blocking queries run on a worker thread
 * through io, while LiveData results are observed forever and polled with await as the main looper
 * is drained, since their updates arrive later.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.groupdb.GroupViewModel;
import app.groupdb.UpdateGroupCoroutine;
import app.members.KeyedSyncCoroutine;
import app.members.MemberViewModel;
import app.members.TransactionQueries;
import app.transactions.DatabaseHolder;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.groupUtils.Group_AppDatabase;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @org.junit.Before
    public void freshDatabases() {
        FreshDatabases.reset();
    }
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs a call off the main thread, as the screens do for the databases that forbid it. */
    private static <T> T io(Callable<T> call) throws Exception {
        // get() blocks the test thread until the worker ends; a failure comes back wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Lets the main looper and the database threads run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Idling the main looper delivers LiveData values posted from the database threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more so a timeout fails the test instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    private static <T> LiveData<T> observed(LiveData<T> data) {
        // Room's LiveData runs its query only while observed; the empty observer keeps it active
        // so getValue fills in.
        data.observeForever(value -> { });
        return data;
    }

    @Test
    public void groupsAreAddedReadRenamedAndDeleted() throws Exception {
        GroupViewModel groups = new GroupViewModel(app);
        // The new group's number follows the current count: on fresh files a count of 0 gives 1.
        int groupId = io(groups::getGroupCount) + 1;
        long rowId = io(() -> groups.insertGroup(new Group(0, groupId, "Trip", "Euro : €")));
        assertTrue(rowId > 0);
        assertEquals(groupId, (int) io(groups::getGroupCount));
        LiveData<List<Group>> all = observed(groups.database);
        await(() -> all.getValue() != null && all.getValue().size() == 1);
        // The stored row carries the returned row id in place of the 0 it was inserted with.
        assertEquals(new Group((int) rowId, groupId, "Trip", "Euro : €"), all.getValue().get(0));

        // The rename runs as a coroutine in the view model's scope, so the test waits for the
        // observed list to show it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(groups), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateGroupCoroutine(groups, groupId, "Tour", "Dollar : $", null));
        await(() -> all.getValue().get(0).getGroupName().equals("Tour"));
        assertEquals("Dollar : $", all.getValue().get(0).getGroupCurrency());
        // getGroupName blocks, so it goes through io.
        assertEquals("Tour", io(() -> groups.getGroupName(groupId)));

        groups.deleteGroup(groupId);
        await(() -> all.getValue().isEmpty());
        assertEquals(0, (int) io(groups::getGroupCount));
    }

    @Test
    public void membersAreAddedCountedRenamedAndDeleted() throws Exception {
        MemberViewModel members = new MemberViewModel(app);
        for (String name : new String[]{"Bob", "Alice", "Carl"}) {
            // Each member's number is the count plus one: Bob 1, Alice 2, Carl 3, all in group 7.
            io(() -> { members.addMember(new Member(0, members.getMemberCount(7) + 1, 7, name)); return null; });
        }
        assertEquals(3, (int) io(() -> members.getMemberCount(7)));
        // Names come back in alphabetical order, not in insertion order.
        assertEquals(Arrays.asList("Alice", "Bob", "Carl"), io(() -> members.getMembers(7)));
        assertEquals(2, (int) io(() -> members.getMemberId(7, "Alice")));
        LiveData<List<Member>> group = observed(members.getGroupMembers(7));
        await(() -> group.getValue() != null && group.getValue().size() == 3);
        // The observed list is in name order too: Alice, Bob, Carl.
        assertEquals(new Member(2, 2, 7, "Alice"), group.getValue().get(0));

        BuildersKt.launch(ViewModelKt.getViewModelScope(members), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new KeyedSyncCoroutine(members, 1, "Rob", null));
        // Member 1 was Bob; as Rob he sorts after Carl, so he moves to index 2.
        await(() -> group.getValue().get(2).getMemberName().equals("Rob"));
        // deleteMember is a suspend function, so runBlocking supplies its continuation; 3 is
        // Carl's number.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> members.deleteMember(3, continuation));
        await(() -> group.getValue().size() == 2);
        assertEquals(2, ((List<?>) io(() -> members.getTransactions(7))).size());
        members.clearGroup(7);
        await(() -> group.getValue().isEmpty());
    }

    /**
     * Builds a group-3 transaction with a fixed date and last field; id, names, member numbers,
     * amount, category and payee list vary.
     */
    private static Transaction paid(int id, String payer, int payerId, String payee, int payeeId, int amount, String category, String payees) {
        return new Transaction(0, id, 3, payerId, payeeId, amount, payer, payee, "2024-05-01", category, payees, "NA");
    }

    @Test
    public void transactionsAreSplitSummedUpdatedAndDeleted() throws Exception {
        TransactionViewModel transactions = new TransactionViewModel(app);
        // A split is stored as one row per payee under the same id 1: Ann pays 50 to herself and
        // 50 to Ben.
        transactions.insertTransaction(paid(1, "Ann", 1, "Ann", 1, 50, "Food", "Ann, Ben"));
        transactions.insertTransaction(paid(1, "Ann", 1, "Ben", 2, 50, "Food", "Ann, Ben"));
        assertTrue(transactions.insertTransaction(paid(2, "Ben", 2, "Ann", 1, 30, "Taxi", "Ann")) > 0);
        LiveData<List<Transaction>> list = observed(transactions.getGroupTransactions(3));
        await(() -> list.getValue() != null && list.getValue().size() == 3);
        assertEquals(3, transactions.getTransactionList(3).size());
        // Ann paid 50 + 50 = 100; Ben's 30 is not counted for her.
        assertEquals(100, transactions.getMemberTotal(3, "Ann"));
        // All three rows: 50 + 50 + 30 = 130.
        assertEquals(130, transactions.getGroupTotal(3));
        // Two distinct transaction ids, 1 and 2, whatever their row count.
        assertEquals(2, transactions.getTotalContribution(3));
        assertEquals(2, transactions.getTransactionSplitCount(3, "Ann", "Ann, Ben"));
        // The two rows of Ann's Food split: 50 + 50.
        assertEquals(100, transactions.getSplitTransactionTotal(3, "Ann", "2024-05-01", "Food", "Ann, Ben"));
        // The dao is cast to reach its database for the direct query below.
        DatabaseHolder dao = (DatabaseHolder) transactions.repository.dao;
        assertEquals(100, ((Number) R2.b_2.N(dao.database, true, false, new TransactionQueries(3, "Food", 3))).intValue());

        // Each row of the split takes amount 60 and the new date and category, so the split now
        // sums 60 + 60 = 120.
        transactions.updateTransactionRecord(3, "Ann", "2024-05-01", "Food", "Ann, Ben", 60, "2024-05-02", "Meals");
        assertEquals(120, transactions.getSplitTransactionTotal(3, "Ann", "2024-05-02", "Meals", "Ann, Ben"));
        // Removes Ben's taxi fare, id 2, leaving only the split's two rows.
        transactions.removeTransactionRecord(2);
        await(() -> list.getValue().size() == 2);
        // Only the split remains: 60 + 60 = 120.
        assertEquals(120, transactions.getTotalTransaction(3));
        transactions.deleteGroupTransactions(3);
        await(() -> list.getValue().isEmpty());
        assertEquals(0, transactions.getTransactionCount(3));
        // Unlike paid, the last field is null; the distinct count is now 1, for id 4.
        transactions.insertTransaction(new Transaction(0, 4, 3, 1, 2, 10, "Ann", "Ben", "2024-05-03", "Taxi", "Ben", null));
        assertEquals(1, transactions.getTotalContribution(3));
    }

    @Test
    public void versionOneGroupDatabaseIsMigratedOnOpen() throws Exception {
        // Closes what the reset opened so the old file can be written before Room opens it again.
        if (Group_AppDatabase.instance != null) {
            Group_AppDatabase.instance.close();
            Group_AppDatabase.instance = null;
        }
        app.getDatabasePath("Group Database").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("Group Database"), null);
        // Version-one schema with no currency column, which Group now holds.
        old.execSQL("CREATE TABLE GroupTable (GroupID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, group_id INTEGER NOT NULL, group_name TEXT NOT NULL)");
        old.execSQL("INSERT INTO GroupTable (group_id, group_name) VALUES (4, 'Flat')");
        // Version 1 makes Room upgrade the file on open instead of treating it as current.
        old.setVersion(1);
        old.close();
        try {
            GroupViewModel groups = new GroupViewModel(app);
            // The upgrade must keep the old row.
            assertEquals("Flat", io(() -> groups.getGroupName(4)));
            io(() -> groups.insertGroup(new Group(0, 5, "Band", "Euro : €")));
            // With rows numbered 4 and 5 the count reads 5, the highest group number, not the two
            // rows.
            assertEquals(5, (int) io(groups::getGroupCount));
        } finally {
            // Runs even when an assert fails, so no handle on this file stays open for later
            // tests.
            Group_AppDatabase.instance.close();
            Group_AppDatabase.instance = null;
        }
    }
}
