/*
 * Holds the ListItemBinding of one name row and gives its LinearLayout root to the superclass
 * constructor.
 */
package app.group.ui;

import android.widget.LinearLayout;

import app.viewbinding.ListItemBinding;

public final class NameHolder extends n0.X_2 {
    public final ListItemBinding binding;

    public NameHolder(ListItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
