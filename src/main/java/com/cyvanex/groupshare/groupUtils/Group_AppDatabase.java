/*
 * Declares an abstract DatabaseDao accessor, a static instance slot and a static DatabaseCompanion
 * named lock.
 */
package com.cyvanex.groupshare.groupUtils;

import app.common.DatabaseCompanion;

import app.groupdb.DatabaseDao;

import o0.y_2;

public abstract class Group_AppDatabase extends y_2 {
    public static Group_AppDatabase instance;
    public static final DatabaseCompanion lock = new DatabaseCompanion();

    public abstract DatabaseDao groupDao();
}
