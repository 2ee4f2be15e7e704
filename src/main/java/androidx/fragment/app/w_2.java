package androidx.fragment.app;

import androidx.lifecycle.LiveData;

import app.groupdb.DatabaseDao;
import app.groupdb.GroupQuery;

/**
 * The group repository (its callers know it under this minified name): n holds the group DAO and
 * o the LiveData of all groups, which re-runs when grouptable changes.
 */
public final class w_2 {
    public final DatabaseDao n;
    public final LiveData o;

    public w_2(DatabaseDao dao) {
        this.n = dao;
        this.o = dao.database.getInvalidationTracker().createLiveData(new String[]{"grouptable"}, false, new GroupQuery(0));
    }
}
