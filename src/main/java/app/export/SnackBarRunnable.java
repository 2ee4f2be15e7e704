/*
 * Shows one of three validation messages in the TransactionList's custom snackbar. Kinds 0 and 1
 * pick specific messages, and any other kind picks the general one.
 */
package app.export;

import com.cyvanex.groupshare.activities.TransactionList;

public final class SnackBarRunnable implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0 -> activity.getCustomSnackBar().show("Please fill in all the fields");
            case 1 -> activity.getCustomSnackBar().show("Amount cannot be 0");
            default -> activity.getCustomSnackBar().show("Please fill in all the required fields.");
        }
    }

    public final int kind;
    public final TransactionList activity;

    public SnackBarRunnable(TransactionList activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
