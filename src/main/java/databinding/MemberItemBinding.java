package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// View binding of a member row (member_item); MixedListAdapter looks its views up. The edit
// icon and the tick go by two names each (editButton/editIcon, actionButton/cancelIcon), the
// row of edit and delete icons is buttonRow, and nameText shows the member's total.
public final class MemberItemBinding {
    public final LinearLayout root;
    public final LinearLayout primaryRow;
    public final TextView memberLabelText;
    public final ImageView editButton;
    public final ImageView editIcon;
    public final ImageView deleteButton;
    public final LinearLayout buttonRow;
    public final TextView nameText;
    public final EditText nameEdit;
    public final ImageView actionButton;
    public final ImageView cancelIcon;
    public final TextView header;

    public MemberItemBinding(LinearLayout root, LinearLayout primaryRow, TextView memberLabelText, ImageView editButton,
                             ImageView deleteButton, LinearLayout buttonRow, LinearLayout rootLayout, TextView nameText,
                             EditText nameEdit, ImageView actionButton, TextView header) {
        this.root = rootLayout;
        this.primaryRow = primaryRow;
        this.memberLabelText = memberLabelText;
        this.editButton = editButton;
        this.editIcon = editButton;
        this.deleteButton = deleteButton;
        this.buttonRow = buttonRow;
        this.nameText = nameText;
        this.nameEdit = nameEdit;
        this.actionButton = actionButton;
        this.cancelIcon = actionButton;
        this.header = header;
    }
}
