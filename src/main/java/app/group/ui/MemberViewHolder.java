package app.group.ui;

import android.widget.LinearLayout;

import databinding.MemberItemBinding;

/**
 * Holder for one member row. The binding root must be a LinearLayout, because it is cast before
 * use.
 */
public final class MemberViewHolder extends n0.X_2 {
    public final MixedListAdapter adapter;
    public final MemberItemBinding binding;
    /** The total of the member this row shows, which the row's total follows. */
    public androidx.lifecycle.LiveData memberSum;

    public MemberViewHolder(MixedListAdapter adapter, MemberItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
