/*
 * Pairs a database with an EntityInsertAdapter built with selector 1; MemberViewModel queries
 * through the database and inserts members through the adapter.
 */
package app.members;

import app.groupdb.EntityInsertAdapter;

import o0.y_2;

public final class DatabaseHolder {
    public final y_2 database;
    public final EntityInsertAdapter insertAdapter;

    public DatabaseHolder(y_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(1);
    }
}
