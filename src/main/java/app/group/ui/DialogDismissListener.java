/*
 * Dismisses the dialog it was built with on every click; action is stored and switched on, but all
 * three branches do the same dismissal, so any action value behaves alike.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
