package app;

import com.cyvanex.groupshare.groupUtils.Group_AppDatabase;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase;

/**
 * The three databases are process-wide singletons, and Robolectric keeps statics from one test
 * to the next while it gives each test a new app and new files. Each test starts with none open.
 */
public final class FreshDatabases {
    private FreshDatabases() { }

    public static void reset() {
        if (Group_AppDatabase.instance != null) Group_AppDatabase.instance.close();
        if (Member_AppDatabase.instance != null) Member_AppDatabase.instance.close();
        if (Transaction_AppDatabase.instance != null) Transaction_AppDatabase.instance.close();
        Group_AppDatabase.instance = null;
        Member_AppDatabase.instance = null;
        Transaction_AppDatabase.instance = null;
    }
}
