package app.groupdb;

import com.cyvanex.groupshare.groupUtils.Group_AppDatabase_Impl;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase_Impl;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import o0.y_2;

/**
 * One callback type serves the group, member and transaction databases. variant selects the table,
 * identity hash and expected layout.
 */
public final class DatabaseCallback extends V.g_2 {
    // 0 = group database, 1 = member database, anything else = transaction database
    public final int variant;
    public final y_2 database;

    public DatabaseCallback(Group_AppDatabase_Impl database) {
        // The first hash must equal the identity_hash that a writes for this variant. Group uses
        // version 2, member 2 and transaction 3.
        super(2, "bca9f7c4ccdfd7a19bedb2104f5b673e", "3cdf3e51caec60fb2d5faadeceb958e8");
        this.variant = 0;
        this.database = database;
    }


    /**
     * Each constructor sets the variant that s later casts database back to. Constructor and
     * variant must stay paired, or the cast fails.
     */
    public DatabaseCallback(Transaction_AppDatabase_Impl database) {
        super(3, "98c5f31c79aa24539c1ef8d71335b66d", "6b3f542e10462469795a6c94020b55d1");
        this.variant = 2;
        this.database = database;
    }

    public DatabaseCallback(Member_AppDatabase_Impl database) {
        super(2, "13e71a9d732584536d7e56d5d1472cd6", "9ecf8d146be5209f5b3c180fc24f7e66");
        this.variant = 1;
        this.database = database;
    }

    /**
     * IF NOT EXISTS makes a rerun harmless. INSERT OR REPLACE keeps a single row at id 42 holding
     * this variant's hash, which must match the constructor's first hash.
     */
    @Override
    public final void a(x0.a_2 connection) {
        switch (this.variant) {
            case 0:
                e4.i.e(connection, "connection");
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS `GroupTable` (`GroupID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `group_currency` TEXT NOT NULL)");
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
                // transaction_remark is the only column without NOT NULL, matching the null check
                // in EntityInsertAdapter.bind.
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS `TransactionTable` (`TransactionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transaction_id` INTEGER NOT NULL, `transaction_group_id` INTEGER NOT NULL, `transaction_payby_member_id` INTEGER NOT NULL, `transaction_payfor_member_id` INTEGER NOT NULL, `transaction_amount` INTEGER NOT NULL, `transaction_payby_member` TEXT NOT NULL, `transaction_payfor_member` TEXT NOT NULL, `transaction_date` TEXT NOT NULL, `transaction_category` TEXT NOT NULL, `transaction_type` TEXT NOT NULL, `transaction_remark` TEXT)");
                c2.a_2.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                c2.a_2.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98c5f31c79aa24539c1ef8d71335b66d')");
        }
    }

    /**
     * Only the entity table is dropped; room_master_table is left in place.
     */
    @Override
    public final void c(x0.a_2 connection) {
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
     * No variant does anything different here.
     */
    @Override
    public final void r(x0.a_2 connection) {
        switch (this.variant) {
            default:
                e4.i.e(connection, "connection");
        }
    }

    /**
     * The cast to the impl class relies on the constructor that set variant.
     */
    @Override
    public final void s(x0.a_2 connection) {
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
     * No variant does anything different here.
     */
    @Override
    public final void t(x0.a_2 connection) {
        switch (this.variant) {
            default:
                e4.i.e(connection, "connection");
        }
    }

    @Override
    public final void u(x0.a_2 connection) {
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
     * Builds the expected layout and compares it with the table found on the connection. A
     * mismatch returns false with Expected and Found text; a match returns true with no message.
     */
    @Override
    public final d5.d_2 v(x0.a_2 connection) {
        switch (this.variant) {
            case 0: {
                e4.i.e(connection, "connection");
                Map _columnsTransactionTable = new LinkedHashMap<>();
                // Column names and types must track the CREATE TABLE in a, or validation fails on
                // every open.
                _columnsTransactionTable.put("GroupID", new u0.i(1, 1, "GroupID", "INTEGER", null, true));
                _columnsTransactionTable.put("group_id", new u0.i(0, 1, "group_id", "INTEGER", null, true));
                _columnsTransactionTable.put("group_name", new u0.i(0, 1, "group_name", "TEXT", null, true));
                _columnsTransactionTable.put("group_currency", new u0.i(0, 1, "group_currency", "TEXT", null, true));
                // Foreign keys and indices stay empty because the CREATE statements in a declare
                // none.
                LinkedHashSet _foreignKeysTransactionTable = new LinkedHashSet<>();
                LinkedHashSet _indicesTransactionTable = new LinkedHashSet<>();
                u0.l_2 _infoTransactionTable = new u0.l_2("GroupTable", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
                u0.l_2 _existingTransactionTable = z5.b_2.L(connection, "GroupTable");
                return !_infoTransactionTable.equals(_existingTransactionTable) ? new d5.d_2(false, "GroupTable(com.cyvanex.groupshare.groupUtils.Group).\n Expected:\n" + _infoTransactionTable + "\n Found:\n" + _existingTransactionTable, 2) : new d5.d_2(true, null, 2);
            }
            case 1: {
                e4.i.e(connection, "connection");
                Map _columnsTransactionTable = new LinkedHashMap<>();
                _columnsTransactionTable.put("MemberID", new u0.i(1, 1, "MemberID", "INTEGER", null, true));
                _columnsTransactionTable.put("member_id", new u0.i(0, 1, "member_id", "INTEGER", null, true));
                _columnsTransactionTable.put("member_group_id", new u0.i(0, 1, "member_group_id", "INTEGER", null, true));
                _columnsTransactionTable.put("member_name", new u0.i(0, 1, "member_name", "TEXT", null, true));
                LinkedHashSet _foreignKeysTransactionTable = new LinkedHashSet<>();
                LinkedHashSet _indicesTransactionTable = new LinkedHashSet<>();
                u0.l_2 _infoTransactionTable = new u0.l_2("MemberTable", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
                u0.l_2 _existingTransactionTable = z5.b_2.L(connection, "MemberTable");
                return !_infoTransactionTable.equals(_existingTransactionTable) ? new d5.d_2(false, "MemberTable(com.cyvanex.groupshare.membersUtils.Member).\n Expected:\n" + _infoTransactionTable + "\n Found:\n" + _existingTransactionTable, 2) : new d5.d_2(true, null, 2);
            }
            default: {
                e4.i.e(connection, "connection");
                Map _columnsTransactionTable = new LinkedHashMap<>();
                _columnsTransactionTable.put("TransactionID", new u0.i(1, 1, "TransactionID", "INTEGER", null, true));
                _columnsTransactionTable.put("transaction_id", new u0.i(0, 1, "transaction_id", "INTEGER", null, true));
                _columnsTransactionTable.put("transaction_group_id", new u0.i(0, 1, "transaction_group_id", "INTEGER", null, true));
                _columnsTransactionTable.put("transaction_payby_member_id", new u0.i(0, 1, "transaction_payby_member_id", "INTEGER", null, true));
                _columnsTransactionTable.put("transaction_payfor_member_id", new u0.i(0, 1, "transaction_payfor_member_id", "INTEGER", null, true));
                _columnsTransactionTable.put("transaction_amount", new u0.i(0, 1, "transaction_amount", "INTEGER", null, true));
                _columnsTransactionTable.put("transaction_payby_member", new u0.i(0, 1, "transaction_payby_member", "TEXT", null, true));
                _columnsTransactionTable.put("transaction_payfor_member", new u0.i(0, 1, "transaction_payfor_member", "TEXT", null, true));
                _columnsTransactionTable.put("transaction_date", new u0.i(0, 1, "transaction_date", "TEXT", null, true));
                _columnsTransactionTable.put("transaction_category", new u0.i(0, 1, "transaction_category", "TEXT", null, true));
                _columnsTransactionTable.put("transaction_type", new u0.i(0, 1, "transaction_type", "TEXT", null, true));
                // This is the only entry with false as its last argument, matching the one column
                // created without NOT NULL.
                _columnsTransactionTable.put("transaction_remark", new u0.i(0, 1, "transaction_remark", "TEXT", null, false));
                LinkedHashSet _foreignKeysTransactionTable = new LinkedHashSet<>();
                LinkedHashSet _indicesTransactionTable = new LinkedHashSet<>();
                u0.l_2 _infoTransactionTable = new u0.l_2("TransactionTable", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
                u0.l_2 _existingTransactionTable = z5.b_2.L(connection, "TransactionTable");
                return !_infoTransactionTable.equals(_existingTransactionTable) ? new d5.d_2(false, "TransactionTable(com.cyvanex.groupshare.transactionsUtils.Transaction).\n Expected:\n" + _infoTransactionTable + "\n Found:\n" + _existingTransactionTable, 2) : new d5.d_2(true, null, 2);
            }
        }
    }


}
