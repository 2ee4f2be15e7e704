package app.groupdb;

import app.migration.SchemaMigration;

/**
 * Target version 2 matches the group DatabaseCallback's version.
 */
public abstract class DatabaseMigrations  {
   // migration of the group database from version 1 to 2
   public static final SchemaMigration migration = new SchemaMigration(1, 2, 7);
}
