package T4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Minified name of androidx.viewbinding.ViewBindings: m = findChildViewById. */
public final class b_2 {
    public static View m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
