/*
 * Declares an abstract accessor for the transactions DatabaseHolder, together with a static
 * instance slot and a static DatabaseCompanion named lock.
 */
package com.cyvanex.groupshare.transactionsUtils;

import app.transactions.DatabaseHolder;

import app.common.DatabaseCompanion;

import o0.y_2;

public abstract class Transaction_AppDatabase extends y_2 {
    public static Transaction_AppDatabase instance;
    public static final DatabaseCompanion lock = new DatabaseCompanion();

    public abstract DatabaseHolder transactionDao();
}
