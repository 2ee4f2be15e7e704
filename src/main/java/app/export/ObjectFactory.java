/*
 * Each kind either makes a small UI change and returns UnitResult, or builds a database access
 * object around a generated database implementation. The source field holds a different type per
 * kind and is cast on use.
 */
package app.export;

import android.view.View;
import android.widget.RelativeLayout;

import app.group.ui.GroupViewHolder;
import app.groupdb.DatabaseDao;
import app.members.DatabaseHolder;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.groupUtils.Group_AppDatabase_Impl;
import com.cyvanex.groupshare.membersUtils.Member_AppDatabase_Impl;
import com.cyvanex.groupshare.transactionsUtils.Transaction_AppDatabase_Impl;
import core.UnitResult;
import functions.Invoke0;

// Produces a different lazily created value for each kind.
public final class ObjectFactory implements Invoke0 {
    @Override
    public final Object create() {
        // Any kind other than 0, 1, 3 and 4, including 2, falls to the default. That branch casts
        // source to Transaction_AppDatabase_Impl and throws ClassCastException for any other type.
        switch (kind) {
            case 0 -> {
                ((RelativeLayout) ((ExportActivity) source).getBinding().loadingLayout).setVisibility(View.GONE);
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                ((GroupViewHolder) source).binding.syncButton.setText("Share");
                return UnitResult.INSTANCE;
            }
            case 3 -> {
                return new DatabaseDao(((Group_AppDatabase_Impl) source));
            }
            case 4 -> {
                return new DatabaseHolder(((Member_AppDatabase_Impl) source));
            }
            default -> {
                return new app.transactions.DatabaseHolder(((Transaction_AppDatabase_Impl) source));
            }
        }
    }

    public final int kind;
    public final Object source;

    public ObjectFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
