/*
 * Exposes member lookups and edits for a group, backed by one process-wide Member_AppDatabase. The
 * constructor creates that database on first use and wraps its memberDao in a
 * TransactionRepository. Each method then reaches the DAO's database and either passes it, with
 * flags and a query object, to R2.b_2.N or registers live data on its invalidation tracker. Reads
 * pass (true, false) and writes pass (false, true); those methods hand back their result directly,
 * while clearGroup and deleteMember go through coroutines.
 */
package app.members;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;

import app.common.DatabaseCompanion;
import app.groupdb.EntityInsertAdapter;
import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase;

import java.util.List;

import o0.u_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MemberViewModel extends androidx.lifecycle.AndroidViewModel {
    public final TransactionRepository repository;

    public MemberViewModel(Application application) {
        super(application);
        e4.i.e(application, "application");
        DatabaseCompanion lock = Member_AppDatabase.lock;
        Member_AppDatabase database;
        // Create the shared database once, guarded by the database lock.
        synchronized (lock) {
            // The instance is read inside the lock so only one thread builds the database, and
            // later view models reuse the stored instance.
            database = Member_AppDatabase.instance;
            if (database == null) {
                synchronized (lock) {
                    database = Member_AppDatabase.instance;
                    if (database == null) {
                        u_2 builder = EntityInsertAdapter.buildDatabase(application, Member_AppDatabase.class, "Member Database");
                        // On a schema version mismatch, Room drops and recreates the tables
                        // instead of failing.
                        builder.fallbackToDestructiveMigration();
                        database = Member_AppDatabase.instance = (Member_AppDatabase) builder.b();
                    }
                }
            }
        }
        this.repository = new TransactionRepository(database.memberDao());
    }

    public final void clearGroup(int groupId) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared;
        // clearGroup returns before syncCoroutine finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SyncCoroutineKt.syncCoroutine(this, groupId, (Continuation) continuation));
    }

    public final int getMemberCount(int groupId) {
        TransactionRepository transactionRepository = this.repository;
        // Uses GroupDataQuery selector 5 and unboxes the Number result as an int.
        return ((Number) R2.b_2.N(((DatabaseHolder) transactionRepository.dao).database, true, false, new GroupDataQuery(groupId, 5))).intValue();
    }

    public final int getMemberId(int groupId, String name) {
        e4.i.e(name, "name");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder memberDao = (DatabaseHolder) transactionRepository.dao;
        memberDao.getClass();
        // Uses selector 0 of TransactionQueries, which returns 0 when no member with that name
        // exists in the group.
        return ((Number) R2.b_2.N(memberDao.database, true, false, new TransactionQueries(name, groupId, 0))).intValue();
    }

    public final List getMembers(int groupId) {
        TransactionRepository transactionRepository = this.repository;
        return (List) R2.b_2.N(((DatabaseHolder) transactionRepository.dao).database, true, false, new GroupDataQuery(groupId, 3));
    }

    public final LiveData observeMembers(int groupId) {
        // The live data recomputes GroupDataQuery selector 4 whenever membertable is invalidated;
        // false asks for the query to run outside a transaction.
        return ((DatabaseHolder) this.repository.dao).database.getInvalidationTracker().createLiveData(new String[]{"membertable"}, false, new GroupDataQuery(groupId, 4));
    }

    public final List getTransactions(int groupId) {
        TransactionRepository transactionRepository = this.repository;
        return (List) R2.b_2.N(((DatabaseHolder) transactionRepository.dao).database, true, false, new GroupDataQuery(groupId, 2));
    }

    public final void addMember(Member member) {
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder memberDao = (DatabaseHolder) transactionRepository.dao;
        memberDao.getClass();
        ((Number) R2.b_2.N(memberDao.database, false, true, (Function1) connection -> memberDao.insertAdapter.insertAndReturnId((SQLiteConnection) connection, member))).longValue();
    }

    /**
     * Deletes the member's row on the IO dispatcher and resumes its caller once it is gone.
     */
    public final Object deleteMember(int memberId, Continuation<? super kotlin.Unit> continuation) {
        return AltSyncCoroutineKt.altSyncCoroutine(this, memberId, continuation);
    }

    /**
     * Same live data as observeMembers.
     */
    public final LiveData getGroupMembers(int groupId) {
        return observeMembers(groupId);
    }
}
