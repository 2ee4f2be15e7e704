/*
 * Declares an abstract DatabaseHolder accessor for members, a static instance slot and a static
 * DatabaseCompanion named lock.
 */
package com.cyvanex.groupshare.membersUtils;

import app.common.DatabaseCompanion;

import app.members.DatabaseHolder;

import o0.y_2;

public abstract class Member_AppDatabase extends y_2 {
    public static Member_AppDatabase instance;
    public static final DatabaseCompanion lock = new DatabaseCompanion();

    public abstract DatabaseHolder memberDao();
}
