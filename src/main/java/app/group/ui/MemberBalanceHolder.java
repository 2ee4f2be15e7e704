/*
 * Pairs a row's ItemBinding with the MemberAdapter that created it, passing the binding's root
 * view to the superclass constructor.
 */
package app.group.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

public final class MemberBalanceHolder extends n0.X_2 {
    public final ItemBinding binding;
    public final MemberAdapter adapter;

    public MemberBalanceHolder(MemberAdapter adapter, ItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
