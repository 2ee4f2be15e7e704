/*
 * UI-thread runnable that ends a save: it hides the progress overlay and shows a message in the
 * activity's snackbar. The message is "File saved in Downloads" for kind 0 and "PDF file saved in
 * Downloads" for any other kind. Because it touches views, it is posted with runOnUiThread, as
 * ExportTask does with kind 0.
 */
package app.export;

import android.widget.RelativeLayout;

import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;

// Updates save status on the UI thread
public final class SaveStatusRunnable implements Runnable {
    public final ExportActivity activity;

    /**
     * 0 selects the general message; any other value selects the PDF one.
     */
    public final int kind;

    public SaveStatusRunnable(ExportActivity activity2, int i) {
        this.kind = i;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        int i=kind;
        String str;
        ExportActivity exportActivity=activity;
        switch (i) {
            case 0:
                str="File saved in Downloads";
                int i2= ExportActivity.DEFAULT_STATE;
                ((RelativeLayout) exportActivity.getBinding().progressOverlay).setVisibility(8);
                CustomSnackBar customSnackBar = exportActivity.snackBar;
                if (customSnackBar != null) {
                    customSnackBar.show(str);
                    return;
                } else {
                    e4.i.g("customSnackBar");
                    throw null;
                }
            default:
                str="PDF file saved in Downloads";
                int i3= ExportActivity.DEFAULT_STATE;
                ((RelativeLayout) exportActivity.getBinding().progressOverlay).setVisibility(8);
                CustomSnackBar customSnackBar2 = exportActivity.snackBar;
                if (customSnackBar2 != null) {
                    customSnackBar2.show(str);
                    return;
                } else {
                    e4.i.g("customSnackBar");
                    throw null;
                }
        }
    }
}
