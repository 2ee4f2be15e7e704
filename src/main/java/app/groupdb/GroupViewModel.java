/*
 * Gives the UI access to the group database. The constructor obtains one shared Group_AppDatabase,
 * building it with DatabaseMigrations.migration on first use, and wraps its DAO in a
 * GroupRepository. The count, insert and name lookups return their values directly from R2.b_2.N,
 * while deleteGroup launches a DaoTransactionCoroutine on the IO dispatcher in the view-model
 * scope.
 */
package app.groupdb;

import android.app.Application;
import android.content.Context;

import app.repository.GroupRepository;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.groupUtils.Group_AppDatabase;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import o0.u_2;

public final class GroupViewModel extends androidx.lifecycle.AndroidViewModel {
    public final GroupRepository repository;
    public final LiveData database;

    public GroupViewModel(Application application) {
        super(application);
        e4.i.e(application, "application");

        Object obj = Group_AppDatabase.lock;
        Group_AppDatabase instance;

        // Reading and building the instance under Group_AppDatabase.lock means concurrent
        // constructors create at most one database. The nested block re-enters the same monitor.
        synchronized (obj) {
            instance = Group_AppDatabase.instance;

            if (instance == null) {
                synchronized (obj) {
                    instance = Group_AppDatabase.instance;
                    if (instance == null) {
                        Context context = application.getApplicationContext();
                        e4.i.d(context, "getApplicationContext(...)");

                        u_2 buildDatabase = EntityInsertAdapter.buildDatabase(context, Group_AppDatabase.class, "Group Database");
                        buildDatabase.a(DatabaseMigrations.migration);

                        instance = (Group_AppDatabase) buildDatabase.b();
                        // Stored in the shared field so that later view models skip the build.
                        Group_AppDatabase.instance = instance;
                    }
                }
            }
        }

        DatabaseDao groupDao = instance.groupDao();
        this.repository = new GroupRepository(groupDao);
        this.database = this.repository.o;
    }

    public final int getGroupCount() {
        DatabaseDao groupDao = (DatabaseDao) this.repository.n;
        GroupQuery groupQuery = new GroupQuery(1);
        return ((Number) R2.b_2.N(groupDao.database, true, false, groupQuery)).intValue();
    }

    public final void deleteGroup(int groupId) {
        // Returns at once; the coroutine runs later on the IO dispatcher and is cancelled along
        // with the view-model scope, so callers get no completion signal.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DaoTransactionCoroutine(this.repository, groupId, null));
    }

    public final long insertGroup(Group group) {
        GroupRepository repository = this.repository;
        repository.getClass();

        DatabaseDao dao = (DatabaseDao) repository.n;
        dao.getClass();

        Function1 query = connection -> dao.insertAdapter.insertAndReturnId((SQLiteConnection) connection, group);

        // Passes false, true, where getGroupCount and getGroupName pass true, false. The lambda
        // returns the new id or -1, so a result of -1 means no row was added.
        return ((Number) R2.b_2.N(dao.database, false, true, query)).longValue();
    }

    public final String getGroupName(int groupId) {
        return (String) R2.b_2.N(this.repository.n.database, true, false, new GroupDataQuery(groupId, 0));
    }
}
