/*
 * Two schema migrations, 1 to 2 and 2 to 3, passed together to the database builder.
 */
package app.transactions;

import app.migration.SchemaMigration;

public abstract class DatabaseMigrations {
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 8);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 9);
}
