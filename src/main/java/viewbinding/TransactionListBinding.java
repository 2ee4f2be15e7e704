package viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// View binding of TransactionList's layout (activity_transaction_list), in the order of its ids.
// addTransactionCard is the card that TransactionList wires to the expense analysis, summaryCard
// the one that opens the add-transaction dialog; iconButton is the back arrow whose icon follows
// the header's state (emptyIcon), emptyText the header title whose colour does; recyclerView is
// the transaction list.
public final class TransactionListBinding {
    public final ConstraintLayout root;
    public final CardView addTransactionCard;
    public final RecyclerView memberRecycler;
    public final LinearLayout headerLayout;
    public final CardView emptyView;
    public final ImageView iconButton;
    public final RecyclerView transactionRecycler;
    public final ConstraintLayout transactionMainLayout;
    public final TextView emptyText;
    public final TextView currencyText;
    public final TextView totalText;
    public final TextView countText;
    public final CardView summaryCard;
    public final RecyclerView recyclerView;
    public final ImageView emptyIcon;

    public TransactionListBinding(ConstraintLayout root, CardView addTransactionCard, RecyclerView memberRecycler,
                                  LinearLayout headerLayout, CardView emptyView, ImageView iconButton,
                                  RecyclerView transactionRecycler, ConstraintLayout transactionMainLayout,
                                  TextView emptyText, TextView currencyText, TextView totalText, TextView countText,
                                  CardView summaryCard) {
        this.root = root;
        this.addTransactionCard = addTransactionCard;
        this.memberRecycler = memberRecycler;
        this.headerLayout = headerLayout;
        this.emptyView = emptyView;
        this.iconButton = iconButton;
        this.transactionRecycler = transactionRecycler;
        this.transactionMainLayout = transactionMainLayout;
        this.emptyText = emptyText;
        this.currencyText = currencyText;
        this.totalText = totalText;
        this.countText = countText;
        this.summaryCard = summaryCard;
        this.recyclerView = transactionRecycler;
        this.emptyIcon = iconButton;
    }
}
