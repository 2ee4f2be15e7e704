/*
 * Holds the ListItemBinding of one member card and gives its root, cast to LinearLayout, to the
 * superclass constructor.
 */
package app.group.ui;

import android.widget.LinearLayout;

import app.viewbinding.ListItemBinding;

public final class MemberHolder extends n0.X_2 {
    public final ListItemBinding binding;

    public MemberHolder(ListItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
    }
}
