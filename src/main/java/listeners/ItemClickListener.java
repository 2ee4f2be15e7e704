package listeners;

import android.view.View;

import app.group.ui.MemberViewHolder;
import com.cyvanex.groupshare.membersUtils.Member;
import databinding.MemberItemBinding;

/**
 * Row clicks, picked by kind. 5: a member row's edit icon opens the name for editing (the name
 * field, filled with the name, and its tick show; the total and the icons hide), the inverse of
 * the tick's MultiActionClickListener. 6: a tap on the row's name shows or hides its icons.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MemberItemBinding binding = ((MemberViewHolder) holder).binding;
        switch (kind) {
            case 5:
                binding.nameEdit.setText(((Member) item).getMemberName());
                binding.nameEdit.setVisibility(View.VISIBLE);
                binding.cancelIcon.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.editIcon.setVisibility(View.GONE);
                break;
            default:
                binding.buttonRow.setVisibility(binding.buttonRow.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
