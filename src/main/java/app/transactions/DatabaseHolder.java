/*
 * Holds the database and an EntityInsertAdapter(2). Callers cast the repository's dao to this
 * type.
 */
package app.transactions;

import app.groupdb.EntityInsertAdapter;

import o0.y_2;

public final class DatabaseHolder {
   public final EntityInsertAdapter insertAdapter;
   public final y_2 database;

   public DatabaseHolder(y_2 database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(2);
   }
}
