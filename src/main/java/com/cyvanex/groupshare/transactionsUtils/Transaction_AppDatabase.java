package com.cyvanex.groupshare.transactionsUtils;

import app.transactions.DatabaseHolder;

import app.transactionsupport.TransactionDatabaseCompanion;

import o0.y_2;

public abstract class Transaction_AppDatabase extends y_2 {
    public static Transaction_AppDatabase instance;
    /**
     * Uses its own companion type, unlike the shared DatabaseCompanion of the group and member
     * databases.
     */
    public static final TransactionDatabaseCompanion lock = new TransactionDatabaseCompanion();

    public abstract DatabaseHolder transactionDao();
}
