package app.group.ui;

import androidx.lifecycle.LiveData;

import com.cyvanex.groupshare.adapters.Group_Adapter;

import databinding.GroupItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row holder for a group item. It keeps the adapter and the binding, with binding.root as its
 * view.
 */
public final class GroupViewHolder extends n0.X_2 {
    public final Group_Adapter adapter;
    public final GroupItemBinding binding;
    // The live data this row observes for the group it shows; its next bind removes their observers.
    public final List<LiveData> observed = new ArrayList<>();

    public GroupViewHolder(Group_Adapter adapter, GroupItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
