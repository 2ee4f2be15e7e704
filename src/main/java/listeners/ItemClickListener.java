package listeners;

import android.view.View;

import app.group.ui.GroupViewHolder;
import app.group.ui.MemberViewHolder;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import databinding.GroupItemBinding;
import databinding.MemberItemBinding;

/**
 * Row clicks, picked by kind. 5: a member row's edit icon opens the name for editing (the name
 * field, filled with the name, and its tick show; the total and the icons hide), the inverse of
 * the tick's MultiActionClickListener. 6: a tap on the row's name shows or hides its icons.
 * On a group row, 3: a tap on the card shows or hides its details; 4: the edit icon opens the
 * name (filled) and its tick, the inverse of the tick's MultiActionClickListener type 0.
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
        if (holder instanceof GroupViewHolder) {
            GroupItemBinding row = ((GroupViewHolder) holder).binding;
            if (kind == 3) {
                row.detailsLayout.setVisibility(row.detailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            row.groupNameInput.setText(((Group) item).getGroupName());
            row.buttonRow.setVisibility(View.VISIBLE);
            row.shareButton.setVisibility(View.VISIBLE);
            row.progressBar.setVisibility(View.GONE);
            row.deleteButton.setVisibility(View.GONE);
            row.exportButton.setVisibility(View.GONE);
            row.doneButton.setVisibility(View.GONE);
            return;
        }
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
