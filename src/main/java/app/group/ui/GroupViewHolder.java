package app.group.ui;

import com.cyvanex.groupshare.adapters.Group_Adapter;

import databinding.GroupItemBinding;

/**
 * Row holder for a group item. It keeps the adapter and the binding, with binding.root as its
 * view.
 */
public final class GroupViewHolder extends n0.X_2 {
    public final Group_Adapter adapter;
    public final GroupItemBinding binding;

    public GroupViewHolder(Group_Adapter adapter, GroupItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
