package app;

import android.app.Application;

import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.groupUtils.Group_AppDatabase;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase;

import org.robolectric.RuntimeEnvironment;

/**
 * The three databases are process-wide singletons, and Robolectric keeps statics from one test
 * to the next while it gives each test a new app and new files. An earlier test's screens and
 * background jobs live on, and one that builds a view model after a bare reset would open the
 * database again on that test's files. So each reset closes the old database and, under the same
 * lock, opens the new one on this test's app: every later view model shares it.
 */
public final class FreshDatabases {
    private FreshDatabases() { }

    public static void reset() {
        Application app = RuntimeEnvironment.getApplication();
        synchronized (Group_AppDatabase.lock) {
            if (Group_AppDatabase.instance != null) Group_AppDatabase.instance.close();
            Group_AppDatabase.instance = null;
            new GroupViewModel(app);
        }
        synchronized (Member_AppDatabase.lock) {
            if (Member_AppDatabase.instance != null) Member_AppDatabase.instance.close();
            Member_AppDatabase.instance = null;
            new MemberViewModel(app);
        }
        synchronized (Transaction_AppDatabase.lock) {
            if (Transaction_AppDatabase.instance != null) Transaction_AppDatabase.instance.close();
            Transaction_AppDatabase.instance = null;
            new TransactionViewModel(app);
        }
    }
}
