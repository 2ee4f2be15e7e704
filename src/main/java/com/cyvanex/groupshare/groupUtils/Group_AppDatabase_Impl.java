package com.cyvanex.groupshare.groupUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import P3.s_2;

import V.g_2;

import app.groupdb.DatabaseCallback;
import app.groupdb.DatabaseDao;

import e4.o_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

public final class Group_AppDatabase_Impl extends Group_AppDatabase {
    // Lazily creates the DAO on first access
    public final Lazy daoLazy = LazyKt.lazy(() -> new DatabaseDao(this));

    @Override // o0.y_2
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // o0.y_2
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps start empty; only the name "GroupTable" sets this class apart from the member
        // and transaction versions.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "GroupTable");
    }

    @Override // o0.y_2
    public final g_2 f() {
        return new DatabaseCallback(this);
    }

    @Override // o0.y_2
    public final Set k() {
        return new LinkedHashSet();
    }

    @Override // o0.y_2
    public final LinkedHashMap l() {
        // One entry is keyed by the DatabaseDao class, which is the type that groupDao() casts to.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(o_2.a(DatabaseDao.class), s_2.i_2);
        return linkedHashMap;
    }

    @Override // com.cyvanex.groupshare.groupUtils.Group_AppDatabase
    public final DatabaseDao groupDao() {
        return (DatabaseDao) this.daoLazy.getValue();
    }

    @Override // o0.y_2
    public final void clearAllTables() {
        performClear(false, "GroupTable");
    }
}
