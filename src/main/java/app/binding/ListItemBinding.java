package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// View binding of a selectable member of the add-transaction sheet (member_select_item);
// TransactionMemberAdapter looks the views up. The member listener reads indicatorView as
// selectionMarker, payForLabel as payForText and card as memberCard.
public final class ListItemBinding {
    public final LinearLayout rootLayout;
    public final View indicatorView;
    public final TextView nameView;
    public final TextView payForLabel;
    public final CardView card;
    public final View selectionMarker;
    public final TextView payForText;
    public final CardView memberCard;

    public ListItemBinding(LinearLayout rootLayout, View indicatorView, TextView nameView, TextView payForLabel, CardView card,
                           int kind) {
        this.rootLayout = rootLayout;
        this.indicatorView = indicatorView;
        this.nameView = nameView;
        this.payForLabel = payForLabel;
        this.card = card;
        this.selectionMarker = indicatorView;
        this.payForText = payForLabel;
        this.memberCard = card;
    }
}
