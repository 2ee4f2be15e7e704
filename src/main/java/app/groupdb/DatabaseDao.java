/*
 * Holds the database handle plus a kind-0 (group) EntityInsertAdapter, which
 * GroupViewModel.insertGroup inserts through.
 */
package app.groupdb;

import o0.y_2;

public final class DatabaseDao {
   public final y_2 database;
   public final EntityInsertAdapter insertAdapter;


    public DatabaseDao(y_2 database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(0);
    }

}
