/*
 * A bottom sheet dialog type one step above sheet.SheetDialog; it only passes the context up.
 */
package dialogs;

import android.content.Context;

/** Minified name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class SheetDialog extends sheet.SheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
