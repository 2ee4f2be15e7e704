package com.cyvanex.groupshare.membersUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import P3.s_2;

import V.g_2;

import app.groupdb.DatabaseCallback;

import app.members.DatabaseHolder;

import e4.o_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

public final class Member_AppDatabase_Impl extends Member_AppDatabase {
    // Lazily creates the DAO on first access
    public final Lazy daoLazy = LazyKt.lazy(() -> new DatabaseHolder(this));

    @Override // o0.y_2
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // o0.y_2
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps start empty; only the name "MemberTable" sets this class apart from the group
        // and transaction versions.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "MemberTable");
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
        // One entry is keyed by the DatabaseHolder class, which is the type that memberDao() casts
        // to.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(o_2.a(DatabaseHolder.class), s_2.i_2);
        return linkedHashMap;
    }

    @Override // com.cyvanex.groupshare.membersUtils.Member_AppDatabase
    public final DatabaseHolder memberDao() {
        return (DatabaseHolder) this.daoLazy.getValue();
    }

    @Override // o0.y_2
    public final void clearAllTables() {
        performClear(false, "MemberTable");
    }
}
