/*
 * Row holder for a transaction item; it keeps the inflated binding and the
 * TransactionMemberAdapter that created it.
 */
package app.group.ui;

import app.databinding.TransactionItemBinding;

public final class GroupViewHolder2 extends n0.X_2 {
    public final TransactionMemberAdapter parent;
    public final TransactionItemBinding binding;

    public GroupViewHolder2(TransactionMemberAdapter adapter, TransactionItemBinding binding) {
        super(binding.root);
        this.parent = adapter;
        this.binding = binding;
    }
}
