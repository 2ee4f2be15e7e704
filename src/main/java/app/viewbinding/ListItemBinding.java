package app.viewbinding;

import android.widget.LinearLayout;

// View binding of ExportActivity's member cards (kind 16, member_name_card: the card and its name)
// and of the add-transaction sheet's payer pages (kind 17, member_name_page: the name and its
// layout); MemberNameAdapter looks the views up and casts first and second by kind.
public final class ListItemBinding {
    public final LinearLayout root;
    public final Object first;
    public final Object second;
    public final int kind;

    public ListItemBinding(LinearLayout root, Object first, Object second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
