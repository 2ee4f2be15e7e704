package app.members;

import android.app.Application;

import androidx.lifecycle.S_2;

import app.database.DatabaseLock;
import app.export.UiUpdater;
import app.groupdb.EntityInsertAdapter;
import app.groupdb.GroupDataQuery;
import app.repository.TransactionRepository;

import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase;

import java.util.List;

import o0.u_2;
import o0.z_2;

import o4.w_2;

public final class MemberViewModel extends androidx.lifecycle.a_2 {
    public final TransactionRepository repository;

    public MemberViewModel(Application application) {
        e4.i.e(application, "application");
        super();
        DatabaseLock lock = Member_AppDatabase.lock;
        Member_AppDatabase database;
        // Create the shared database once, guarded by the database lock.
        synchronized (lock) {
            database = Member_AppDatabase.instance;
            if (database == null) {
                synchronized (lock) {
                    database = Member_AppDatabase.instance;
                    if (database == null) {
                        // The instance is assigned while the lock is still held, so every view
                        // model shares one database object.
                        u_2 builder = EntityInsertAdapter.buildDatabase(application, Member_AppDatabase.class, "Member Database");
                        builder.p = false;
                        builder.q = true;
                        database = Member_AppDatabase.instance = (Member_AppDatabase) builder.b();
                    }
                }
            }
        }
        // Each view model wraps the shared DAO in its own repository. Only the database is shared.
        this.repository = new TransactionRepository(database.memberDao());
    }

    public final void clearGroup(int groupId) {
        // The work is handed to SyncCoroutine with this view model and the group id. The caller
        // gets nothing back to wait on.
        w_2.j(S_2.f(this), null, new SyncCoroutine(this, groupId, null), 3);
    }

    public final int getMemberCount(int groupId) {
        TransactionRepository transactionRepository = this.repository;
        // Read methods pass true, false to N, and writes pass false, true. Keep that pairing when
        // adding queries.
        return ((Number) R2.b_2.N(((DatabaseHolder) transactionRepository.dao).database, true, false, new GroupDataQuery(groupId, 5))).intValue();
    }

    public final int getMemberId(int groupId, String name) {
        e4.i.e(name, "name");
        TransactionRepository transactionRepository = this.repository;
        transactionRepository.getClass();
        DatabaseHolder memberDao = (DatabaseHolder) transactionRepository.dao;
        memberDao.getClass();
        // Argument order (name, groupId) selects the constructor. An unknown name in that group
        // returns 0.
        return ((Number) R2.b_2.N(memberDao.database, true, false, new TransactionQueries(name, groupId, 0))).intValue();
    }

    public final List getMembers(int groupId) {
        TransactionRepository transactionRepository = this.repository;
        return (List) R2.b_2.N(((DatabaseHolder) transactionRepository.dao).database, true, false, new GroupDataQuery(groupId, 3));
    }

    public final z_2 observeMembers(int groupId) {
        // Only membertable is listed, so this result is tied to changes in that table alone.
        return ((DatabaseHolder) this.repository.dao).database.i().a(new String[]{"membertable"}, new GroupDataQuery(groupId, 4));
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
        ((Number) R2.b_2.N(memberDao.database, false, true, new UiUpdater(4, memberDao, member))).longValue();
    }
}
