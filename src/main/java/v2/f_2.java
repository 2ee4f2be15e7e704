/*
 * Outermost bottom sheet dialog type, reaching BottomSheetDialog through dialogs.SheetDialog and
 * sheet.SheetDialog.
 */
package v2;

import android.content.Context;

/** Minified name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class f_2 extends dialogs.SheetDialog {
    public f_2(Context context) {
        super(context);
    }
}
