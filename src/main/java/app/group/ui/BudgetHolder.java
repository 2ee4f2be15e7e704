/*
 * Ties a TransactionItemBinding to a MixedListAdapter and hands the binding's root view to the
 * superclass constructor.
 */
package app.group.ui;

import app.databinding.TransactionItemBinding;

public final class BudgetHolder extends n0.X_2 {
    public final MixedListAdapter adapter;
    public final TransactionItemBinding binding;

    public BudgetHolder(final MixedListAdapter adapter, final TransactionItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
