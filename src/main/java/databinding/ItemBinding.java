package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// View binding of a member balance card of TransactionList (member_balance_item); MemberAdapter
// looks the views up. The balance helpers read them by other names: rootView, memberActionView (the
// card), amountView (paid), symbolView and totalSymbolView (the two currency labels), totalView and
// statusView (net and its status), statusBackground (the line under them), detailsContainer (the
// rows to settle).
public final class ItemBinding {
    public final CardView root;
    public final LinearLayout addTransaction;
    public final TextView reimburseAmount;
    public final TextView memberInitial;
    public final TextView memberName;
    public final TextView memberNet;
    public final View memberNetLine;
    public final TextView memberNetText;
    public final TextView memberPaid;
    public final LinearLayout memberTotalLayout;
    public final CardView rootView;
    public final CardView memberActionView;
    public final TextView amountView;
    public final TextView symbolView;
    public final TextView totalSymbolView;
    public final TextView totalView;
    public final TextView statusView;
    public final View statusBackground;
    public final LinearLayout detailsContainer;

    public ItemBinding(CardView root, LinearLayout addTransaction, TextView reimburseAmount, TextView memberInitial,
                       TextView memberName, TextView memberNet, View memberNetLine, TextView memberNetText,
                       TextView memberPaid, LinearLayout memberTotalLayout) {
        this.root = root;
        this.addTransaction = addTransaction;
        this.reimburseAmount = reimburseAmount;
        this.memberInitial = memberInitial;
        this.memberName = memberName;
        this.memberNet = memberNet;
        this.memberNetLine = memberNetLine;
        this.memberNetText = memberNetText;
        this.memberPaid = memberPaid;
        this.memberTotalLayout = memberTotalLayout;
        this.rootView = root;
        this.memberActionView = root;
        this.amountView = memberPaid;
        this.symbolView = memberInitial;
        this.totalSymbolView = reimburseAmount;
        this.totalView = memberNet;
        this.statusView = memberNetText;
        this.statusBackground = memberNetLine;
        this.detailsContainer = addTransaction;
    }
}
