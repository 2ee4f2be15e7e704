/*
 * Two static names for ViewBindings.findChildViewById; both return the child of rootView with the
 * given id, or null when none matches.
 */
package app.logging;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Minified name of androidx.viewbinding.ViewBindings: findChildView = findChildViewById. */
public final class ViewFinder {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
