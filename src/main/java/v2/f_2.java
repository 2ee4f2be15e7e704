package v2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Minified name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class f_2 extends BottomSheetDialog {
    public f_2(Context context) {
        super(context);
    }
}
