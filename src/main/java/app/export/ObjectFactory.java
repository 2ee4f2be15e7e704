package app.export;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.w_2;

import app.group.ui.GroupViewHolder;
import app.groupdb.DatabaseDao;
import app.members.DatabaseHolder;
import app.transactions.TransactionDao;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.groupUtils.Group_AppDatabase_Impl;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase_Impl;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase_Impl;
import com.google.android.gms.internal.ads.Xr;
import core.UnitResult;
import database.DatabaseOwner;
import database.LocalDatabase;
import functions.Invoke0;
import holders.ValueHolder;
import sqlite.OpenHelper;
import sqlite.OpenHelperWrapper;
import state.OwnerObserver;
import state.StateOwner;
import statements.SharedStatement;

import java.io.File;

// Produces a different lazily created value for each kind.
public final class ObjectFactory implements Invoke0 {
    @Override
    public final Object create() {
        switch (kind) {
            // Kind 0 hides the export screen's loading layout. Kind 1 resets a group row's share
            // text.
            case 0 -> {
                ((RelativeLayout) ((ExportActivity) source).getBinding().loadingLayout).setVisibility(View.GONE);
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                ((GroupViewHolder) source).binding.shareText.setText("Share");
                return UnitResult.INSTANCE;
            }
            case 2 -> {
                return androidx.lifecycle.S_2.e(((androidx.lifecycle.d0_2) source));
            }
            case 3 -> {
                return new DatabaseDao(((Group_AppDatabase_Impl) source));
            }
            case 4 -> {
                return new DatabaseHolder(((Member_AppDatabase_Impl) source));
            }
            case 5 -> {
                return new TransactionDao(((Transaction_AppDatabase_Impl) source));
            }
            case 6 -> {
                // Returns true when the database is closed or inside a transaction. It returns
                // false only when it is open and idle.
                DatabaseOwner owner = (DatabaseOwner) source;
                return (!owner.database.isOpen() || owner.database.inTransaction());
            }
            case 7 -> {
                SharedStatement statement = (SharedStatement) source;
                String sql = statement.createQuery();
                LocalDatabase database = (LocalDatabase) statement.database;
                // Both checks run before the database is opened. Compiling on the main thread or
                // inside a suspending transaction throws before any SQL is prepared.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
            }
            case 8 -> {
                // ":memory:" is SQLite's name for a database that has no file.
                return ((w_2) source).a(":memory:");
            }
            case 9 -> {
                StateOwner lifecycleOwner = (StateOwner) source;
                // Each call registers a new OwnerObserver on the owner's lifecycle.
                lifecycleOwner.getLifecycle().a(new OwnerObserver(lifecycleOwner, 0));
                return UnitResult.INSTANCE;
            }
            default -> {
                OpenHelperWrapper configuration = (OpenHelperWrapper) source;
                Xr callback = configuration.callback;
                Context context = configuration.context;
                String name = configuration.name;
                SQLiteOpenHelper sQLiteOpenHelper;

                // Named databases may be kept in the no-backup directory
                if ((name != null) && (configuration.useNoBackupDirectory)) {
                    // For example, the name "groups.db" becomes a file of that name inside the
                    // no-backup directory.
                    File file = new File(context.getNoBackupFilesDir(), name);
                    String absolutePath = file.getAbsolutePath();
                    ValueHolder holder = new ValueHolder(5);
                    sQLiteOpenHelper = new OpenHelper(context, absolutePath, holder, callback);
                } else {
                    ValueHolder holder = new ValueHolder(5);
                    // Otherwise the name is passed unchanged, including null.
                    sQLiteOpenHelper = new OpenHelper(context, name, holder, callback);
                }

                // This is set before the helper is returned, so it applies before any caller opens
                // the database.
                sQLiteOpenHelper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled);

                return sQLiteOpenHelper;
            }
        }
    }

    public final int kind;
    public final Object source;

    /**
     * kind decides how source is cast in create. A source of the wrong type throws
     * ClassCastException when create runs.
     */
    public ObjectFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
