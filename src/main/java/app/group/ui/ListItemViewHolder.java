/*
 * Row holder for `TransactionMemberAdapter`. It passes the binding's `rootLayout` to the
 * superclass and keeps both the binding and the owning adapter for use during binding.
 */
package app.group.ui;

import android.widget.LinearLayout;

import app.binding.ListItemBinding;

public final class ListItemViewHolder extends n0.X_2 {
    public final TransactionMemberAdapter adapter;
    public final ListItemBinding binding;

    public ListItemViewHolder(TransactionMemberAdapter transactionMemberAdapter, ListItemBinding listItemBinding) {
        super((LinearLayout) listItemBinding.rootLayout);
        this.adapter = transactionMemberAdapter;
        this.binding = listItemBinding;
    }
}
