/*
 * Keeps one DeleteDialogBinding and its TransactionAdapter together; the binding's root, cast to
 * LinearLayout, goes to the superclass constructor.
 */
package app.group.ui;

import android.widget.LinearLayout;

import databinding.DeleteDialogBinding;

public final class RowHolder extends n0.X_2 {
    public final TransactionAdapter adapter;
    public final DeleteDialogBinding binding;

    public RowHolder(final TransactionAdapter adapter, final DeleteDialogBinding binding) {
        super((LinearLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
