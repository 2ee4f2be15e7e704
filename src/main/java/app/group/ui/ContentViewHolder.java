/*
 * Row holder that keeps its CategoryAdapter and ItemBinding, and passes the binding's root view to
 * the n0.X_2 superclass.
 */
package app.group.ui;

import app.databinding.ItemBinding;

public final class ContentViewHolder extends n0.X_2 {
    public final CategoryAdapter adapter;
    public final ItemBinding binding;

    public ContentViewHolder(CategoryAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
