/*
 * Supplies the schema steps for three separate single-table databases, one per variant: creating
 * the table and writing the identity hash, dropping it, calling p on the owning database, and
 * checking the live table against the expected columns. Each constructor fixes both the variant
 * and the concrete database type, and every method switches on that variant, so the group, member
 * and transaction branches must stay in step. The CREATE statements in a, the column lists in v
 * and the hash passed to the superclass describe one schema per variant and have to change
 * together.
 */
package app.groupdb;

import com.cyvanex.groupshare.groupUtils.Group_AppDatabase_Impl;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase_Impl;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import o0.y_2;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/**
 * Each override receives an SQLiteConnection and picks its branch from variant alone, never from
 * the connection.
 */
public final class DatabaseCallback extends V.g_2 {
    // 0 = group database, 1 = member database, anything else = transaction database
    public final int variant;
    /**
     * Held as the common type y_2; s casts it back to the concrete class that matches variant,
     * which works only because each constructor sets both fields together.
     */
    public final y_2 database;

    /**
     * Group variant (0). The first string passed to super is the same identity hash that a writes
     * into room_master_table for this variant, so a schema change has to update both copies.
     */
    public DatabaseCallback(Group_AppDatabase_Impl database) {
        super(2, "bca9f7c4ccdfd7a19bedb2104f5b673e", "3c2e7e4d77cb47efe0995152c108f1d3");
        this.variant = 0;
        this.database = database;
    }


    /**
     * Transaction variant, stored as 2. Any value other than 0 or 1 reaches the default branches.
     * Its first hash likewise matches the one inserted in a's default branch.
     */
    public DatabaseCallback(Transaction_AppDatabase_Impl database) {
        super(3, "98c5f31c79aa24539c1ef8d71335b66d", "6bebb5726dcd3b491c0f639ef24e66d9");
        this.variant = 2;
        this.database = database;
    }

    /**
     * Member variant (1). Its first hash matches the value written in a's case 1.
     */
    public DatabaseCallback(Member_AppDatabase_Impl database) {
        super(2, "13e71a9d732584536d7e56d5d1472cd6", "9e934afdb80e08eeea6f2e72245ae3ef");
        this.variant = 1;
        this.database = database;
    }

    /**
     * Creates the variant's table with IF NOT EXISTS, so a repeat run leaves an existing table and
     * its rows untouched. It then makes sure room_master_table exists and records the identity
     * hash; INSERT OR REPLACE overwrites the single row keyed 42 instead of failing on its primary
     * key.
     */
    @Override
    public final void a(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                e4.i.e(connection, "connection");
                // GroupID is an AUTOINCREMENT primary key, which is why EntityInsertAdapter binds
                // it through nullif(?, 0). An entity whose GroupID is 0 therefore gets a fresh id
                // from SQLite.
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS `GroupTable` (`GroupID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `group_currency` TEXT NOT NULL)");
                // The master table has to exist before the INSERT that follows. IF NOT EXISTS lets
                // every variant run this same statement without error.
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                c2.a_2.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bca9f7c4ccdfd7a19bedb2104f5b673e')");
                break;
            case 1:
                e4.i.e(connection, "connection");
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS `MemberTable` (`MemberID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `member_id` INTEGER NOT NULL, `member_group_id` INTEGER NOT NULL, `member_name` TEXT NOT NULL)");
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                c2.a_2.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13e71a9d732584536d7e56d5d1472cd6')");
                break;
            default:
                e4.i.e(connection, "connection");
                // transaction_remark is the only column in the three schemas without NOT NULL.
                // This matches the bindNull branch in EntityInsertAdapter.bind and the
                // notNull=false column in v.
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS `TransactionTable` (`TransactionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transaction_id` INTEGER NOT NULL, `transaction_group_id` INTEGER NOT NULL, `transaction_payby_member_id` INTEGER NOT NULL, `transaction_payfor_member_id` INTEGER NOT NULL, `transaction_amount` INTEGER NOT NULL, `transaction_payby_member` TEXT NOT NULL, `transaction_payfor_member` TEXT NOT NULL, `transaction_date` TEXT NOT NULL, `transaction_category` TEXT NOT NULL, `transaction_type` TEXT NOT NULL, `transaction_remark` TEXT)");
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                c2.a_2.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98c5f31c79aa24539c1ef8d71335b66d')");
        }
    }

    /**
     * Drops only the variant's own table and leaves room_master_table in place. IF EXISTS makes
     * the call harmless when the table is already gone.
     */
    @Override
    public final void c(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                e4.i.e(connection, "connection");
                c2.a_2.v(connection, "DROP TABLE IF EXISTS `GroupTable`");
                break;
            case 1:
                e4.i.e(connection, "connection");
                c2.a_2.v(connection, "DROP TABLE IF EXISTS `MemberTable`");
                break;
            default:
                e4.i.e(connection, "connection");
                c2.a_2.v(connection, "DROP TABLE IF EXISTS `TransactionTable`");
        }
    }

    /**
     * Every variant takes the same default branch, which only passes the connection to e4.i.e; no
     * SQL is run.
     */
    @Override
    public final void r(SQLiteConnection connection) {
        switch (this.variant) {
            default:
                e4.i.e(connection, "connection");
        }
    }

    /**
     * Casts database back to the concrete class chosen by the constructor and calls its p with the
     * connection. The cast would throw ClassCastException if variant and database type ever
     * disagreed.
     */
    @Override
    public final void s(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                e4.i.e(connection, "connection");
                ((Group_AppDatabase_Impl) this.database).p(connection);
                break;
            case 1:
                e4.i.e(connection, "connection");
                ((Member_AppDatabase_Impl) this.database).p(connection);
                break;
            default:
                e4.i.e(connection, "connection");
                ((Transaction_AppDatabase_Impl) this.database).p(connection);
        }
    }

    /**
     * Like r, this does nothing per variant beyond handing the connection to e4.i.e.
     */
    @Override
    public final void t(SQLiteConnection connection) {
        switch (this.variant) {
            default:
                e4.i.e(connection, "connection");
        }
    }

    /**
     * All three branches make the identical R2.b_2.v call, so the outcome does not depend on
     * variant.
     */
    @Override
    public final void u(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                e4.i.e(connection, "connection");
                R2.b_2.v(connection);
                break;
            case 1:
                e4.i.e(connection, "connection");
                R2.b_2.v(connection);
                break;
            default:
                e4.i.e(connection, "connection");
                R2.b_2.v(connection);
        }
    }

    /**
     * Builds the expected TableInfo for the variant's table from the declared columns and compares
     * it with what z5.b_2.L reads from the connection under the same table name. If they are equal
     * it returns a passing result with no message; otherwise it returns a failing result whose
     * message shows both descriptions.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult v(SQLiteConnection connection) {
        switch (this.variant) {
            case 0: {
                e4.i.e(connection, "connection");
                Map _columnsTransactionTable = new LinkedHashMap<>();
                // Column arguments are name, SQL type, notNull, primary-key position, default
                // value and created-from. GroupID has position 1 as the only key column, every
                // other column has 0, and none has a default.
                _columnsTransactionTable.put("GroupID", new TableInfo.Column("GroupID", "INTEGER", true, 1, null, 1));
                _columnsTransactionTable.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
                _columnsTransactionTable.put("group_currency", new TableInfo.Column("group_currency", "TEXT", true, 0, null, 1));
                // The empty foreign-key and index sets match the CREATE statement in a, which
                // declares neither. Adding an index there without also adding it here would make
                // validation fail.
                LinkedHashSet _foreignKeysTransactionTable = new LinkedHashSet<>();
                LinkedHashSet _indicesTransactionTable = new LinkedHashSet<>();
                TableInfo _infoTransactionTable = new TableInfo("GroupTable", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
                TableInfo _existingTransactionTable = z5.b_2.L(connection, "GroupTable");
                // TableInfo.equals decides the outcome, so a live column that was renamed, retyped
                // or changed in nullability gives a failing result. The message also names the
                // entity class.
                return !_infoTransactionTable.equals(_existingTransactionTable) ? new RoomOpenDelegate.ValidationResult(false, "GroupTable(com.cyvanex.groupshare.groupUtils.Group).\n Expected:\n" + _infoTransactionTable + "\n Found:\n" + _existingTransactionTable) : new RoomOpenDelegate.ValidationResult(true, null);
            }
            case 1: {
                e4.i.e(connection, "connection");
                Map _columnsTransactionTable = new LinkedHashMap<>();
                _columnsTransactionTable.put("MemberID", new TableInfo.Column("MemberID", "INTEGER", true, 1, null, 1));
                _columnsTransactionTable.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("member_group_id", new TableInfo.Column("member_group_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("member_name", new TableInfo.Column("member_name", "TEXT", true, 0, null, 1));
                LinkedHashSet _foreignKeysTransactionTable = new LinkedHashSet<>();
                LinkedHashSet _indicesTransactionTable = new LinkedHashSet<>();
                TableInfo _infoTransactionTable = new TableInfo("MemberTable", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
                TableInfo _existingTransactionTable = z5.b_2.L(connection, "MemberTable");
                // Same shape as case 0, for MemberTable. member_group_id is a plain INTEGER with
                // no foreign key, which is consistent with the empty set above.
                return !_infoTransactionTable.equals(_existingTransactionTable) ? new RoomOpenDelegate.ValidationResult(false, "MemberTable(com.cyvanex.groupshare.membersUtils.Member).\n Expected:\n" + _infoTransactionTable + "\n Found:\n" + _existingTransactionTable) : new RoomOpenDelegate.ValidationResult(true, null);
            }
            default: {
                e4.i.e(connection, "connection");
                Map _columnsTransactionTable = new LinkedHashMap<>();
                _columnsTransactionTable.put("TransactionID", new TableInfo.Column("TransactionID", "INTEGER", true, 1, null, 1));
                _columnsTransactionTable.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_group_id", new TableInfo.Column("transaction_group_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_payby_member_id", new TableInfo.Column("transaction_payby_member_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_payfor_member_id", new TableInfo.Column("transaction_payfor_member_id", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_amount", new TableInfo.Column("transaction_amount", "INTEGER", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_payby_member", new TableInfo.Column("transaction_payby_member", "TEXT", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_payfor_member", new TableInfo.Column("transaction_payfor_member", "TEXT", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_date", new TableInfo.Column("transaction_date", "TEXT", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_category", new TableInfo.Column("transaction_category", "TEXT", true, 0, null, 1));
                _columnsTransactionTable.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, 1));
                // notNull is false only here, mirroring the nullable transaction_remark column
                // that a creates.
                _columnsTransactionTable.put("transaction_remark", new TableInfo.Column("transaction_remark", "TEXT", false, 0, null, 1));
                LinkedHashSet _foreignKeysTransactionTable = new LinkedHashSet<>();
                LinkedHashSet _indicesTransactionTable = new LinkedHashSet<>();
                TableInfo _infoTransactionTable = new TableInfo("TransactionTable", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
                TableInfo _existingTransactionTable = z5.b_2.L(connection, "TransactionTable");
                return !_infoTransactionTable.equals(_existingTransactionTable) ? new RoomOpenDelegate.ValidationResult(false, "TransactionTable(com.cyvanex.groupshare.transactionsUtils.Transaction).\n Expected:\n" + _infoTransactionTable + "\n Found:\n" + _existingTransactionTable) : new RoomOpenDelegate.ValidationResult(true, null);
            }
        }
    }


}
