package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of a transaction row (transaction_item), with the views the member-dashboard
// rows fill (MixedListAdapter, TransactionTextBinder).
public final class TransactionItemBinding {
    public final LinearLayout root;
    public final LinearLayout primaryRow;
    public final LinearLayout secondaryRow;
    public final ImageView categoryIcon;
    public final TextView nameText;
    public final TextView memberLabelText;
    public final TextView amountText;
    public final TextView payLabel;
    public final TextView payerText;
    public final TextView dateText;

    private TransactionItemBinding(LinearLayout root, LinearLayout primaryRow, LinearLayout secondaryRow, ImageView categoryIcon,
                                   TextView nameText, TextView memberLabelText, TextView amountText, TextView payLabel,
                                   TextView payerText, TextView dateText) {
        this.root = root;
        this.primaryRow = primaryRow;
        this.secondaryRow = secondaryRow;
        this.categoryIcon = categoryIcon;
        this.nameText = nameText;
        this.memberLabelText = memberLabelText;
        this.amountText = amountText;
        this.payLabel = payLabel;
        this.payerText = payerText;
        this.dateText = dateText;
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.transaction_item, parent, false);
        return new TransactionItemBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.transactionRowPrimary),
                ViewBindings.findChildViewById(root, R.id.transactionRowSecondary),
                ViewBindings.findChildViewById(root, R.id.transactionRowCategoryIcon),
                ViewBindings.findChildViewById(root, R.id.transactionRowName),
                ViewBindings.findChildViewById(root, R.id.transactionRowCurrency),
                ViewBindings.findChildViewById(root, R.id.transactionRowAmount),
                ViewBindings.findChildViewById(root, R.id.transactionRowPayLabel),
                ViewBindings.findChildViewById(root, R.id.transactionRowPayer),
                ViewBindings.findChildViewById(root, R.id.transactionRowDate));
    }
}
