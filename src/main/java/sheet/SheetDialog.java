/*
 * Base of the app's bottom sheet dialogs on Material's BottomSheetDialog; the constructor forwards
 * the context.
 */
package sheet;

import android.content.Context;

/** Minified name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class SheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
