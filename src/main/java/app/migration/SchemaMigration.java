package app.migration;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * The migrations of the group (kind 7: 1 to 2) and transaction (kind 8: 1 to 2, kind 9: 2 to 3)
 * databases. Each adds the columns of the current entity that the older table lacks, so the table
 * then matches the layout DatabaseCallback validates.
 */
public final class SchemaMigration extends Migration {
    /**
     * Only 7 selects the group table; any other value, 8 and 9 alike, selects the transaction
     * table with the same column list.
     */
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        String table = kind == 7 ? "GroupTable" : "TransactionTable";
        // Every NOT NULL definition carries a DEFAULT because SQLite refuses to add a NOT NULL
        // column without a non-null default; existing rows get 0 or ''.
        String[] columns = kind == 7
                ? new String[]{"group_id INTEGER NOT NULL DEFAULT 0", "group_name TEXT NOT NULL DEFAULT ''", "group_currency TEXT NOT NULL DEFAULT ''"}
                : new String[]{"transaction_id INTEGER NOT NULL DEFAULT 0", "transaction_group_id INTEGER NOT NULL DEFAULT 0",
                "transaction_payby_member_id INTEGER NOT NULL DEFAULT 0", "transaction_payfor_member_id INTEGER NOT NULL DEFAULT 0",
                "transaction_amount INTEGER NOT NULL DEFAULT 0", "transaction_payby_member TEXT NOT NULL DEFAULT ''",
                "transaction_payfor_member TEXT NOT NULL DEFAULT ''", "transaction_date TEXT NOT NULL DEFAULT ''",
                "transaction_category TEXT NOT NULL DEFAULT ''", "transaction_type TEXT NOT NULL DEFAULT ''", "transaction_remark TEXT"};
        // Names are stored lowercased and the definitions below are all lowercase, so a column
        // created as Group_Name still counts as present.
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                present.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (String column : columns) {
            // The column name is the text before the first space, e.g. "group_name TEXT NOT NULL
            // DEFAULT ''" gives group_name.
            if (!present.contains(column.substring(0, column.indexOf(' ')))) {
                db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN " + column);
            }
        }
    }
}
