package app.repository;

import androidx.lifecycle.LiveData;

import app.groupdb.DatabaseDao;
import app.groupdb.GroupQuery;

/**
 * The group repository: n holds the group DAO and o the LiveData of all groups, which re-runs
 * when grouptable changes.
 */
public final class GroupRepository {
    public final DatabaseDao n;
    public final LiveData o;

    public GroupRepository(DatabaseDao dao) {
        this.n = dao;
        this.o = dao.database.getInvalidationTracker().createLiveData(new String[]{"grouptable"}, false, new GroupQuery(0));
    }
}
