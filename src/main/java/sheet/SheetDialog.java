package sheet;

import android.content.Context;

/** Minified name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class SheetDialog extends v2.SheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
