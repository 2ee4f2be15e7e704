/*
 * Looks up every child view of one transaction row once, right after the row is inflated, and
 * keeps them as fields so binders never search the view tree again. Several fields are second
 * names for one view: rootView and animatedView are root, editDateView is dateText and spinner is
 * categorySpinner. secondaryRow and actionsLayout both come from transactionRowActions. Only
 * inflate creates an instance, so every binding wraps a freshly inflated transaction_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of a transaction row (transaction_item), with the views the member-dashboard rows
// fill (MixedListAdapter, TransactionTextBinder) and those of TransactionList's rows
// (TransactionMemberAdapter): payer, payees, date, the edit section and the progress views. The
// dashboard hides the list's details and actions (primaryRow, secondaryRow). A tap on the top row
// (expandView) opens the edit section (editLayout); the row animates as a whole
// (animatedView); editButton asks to delete the transaction; the row's date (dateText) is also the
// one its date picker edits (editDateView).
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
    public final TextView payByView;
    public final TextView membersView;
    public final TextView dateView;
    public final LinearLayout actionsLayout;
    public final ImageView editButton;
    public final ImageView deleteButton;
    public final ImageView settleButton;
    public final LinearLayout editLayout;
    public final TextView editDateView;
    public final Spinner categorySpinner;
    public final EditText amountInput;
    public final TextView amountLabel;
    public final TextView payersText;
    public final TextView remarkView;
    public final ImageView saveButton;
    public final RelativeLayout progressOverlay;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;
    /**
     * Same object as root, kept under a second name for code that reads rootView.
     */
    public final LinearLayout rootView;
    public final LinearLayout expandView;
    public final LinearLayout animatedView;
    public final Spinner spinner;

    /**
     * Private, so callers go through inflate, which guarantees that root comes from
     * transaction_item.
     */
    private TransactionItemBinding(View root) {
        // Throws ClassCastException if the layout's root is ever changed from a LinearLayout.
        this.root = (LinearLayout) root;
        // findChildViewById returns null when the id is missing from the layout, so any looked-up
        // field can be null if transaction_item loses a view. A view of another class fails with
        // ClassCastException here in the constructor, because the generic result is cast to the
        // field's type.
        this.primaryRow = ViewBindings.findChildViewById(root, R.id.transactionRowDetails);
        // secondaryRow and actionsLayout (below) read the same id, so hiding one hides the other.
        this.secondaryRow = ViewBindings.findChildViewById(root, R.id.transactionRowActions);
        this.categoryIcon = ViewBindings.findChildViewById(root, R.id.transactionRowCategoryIcon);
        this.nameText = ViewBindings.findChildViewById(root, R.id.transactionRowName);
        this.memberLabelText = ViewBindings.findChildViewById(root, R.id.transactionRowCurrency);
        this.amountText = ViewBindings.findChildViewById(root, R.id.transactionRowAmount);
        this.payLabel = ViewBindings.findChildViewById(root, R.id.transactionRowPayLabel);
        this.payerText = ViewBindings.findChildViewById(root, R.id.transactionRowPayer);
        this.dateText = ViewBindings.findChildViewById(root, R.id.transactionRowDate);
        this.payByView = ViewBindings.findChildViewById(root, R.id.transactionRowPayBy);
        this.membersView = ViewBindings.findChildViewById(root, R.id.transactionRowMembers);
        this.dateView = ViewBindings.findChildViewById(root, R.id.transactionRowDateView);
        this.actionsLayout = ViewBindings.findChildViewById(root, R.id.transactionRowActions);
        this.editButton = ViewBindings.findChildViewById(root, R.id.transactionRowEdit);
        this.deleteButton = ViewBindings.findChildViewById(root, R.id.transactionRowDelete);
        this.settleButton = ViewBindings.findChildViewById(root, R.id.transactionRowSettle);
        this.editLayout = ViewBindings.findChildViewById(root, R.id.transactionRowEditLayout);
        this.categorySpinner = ViewBindings.findChildViewById(root, R.id.transactionRowCategorySpinner);
        this.amountInput = ViewBindings.findChildViewById(root, R.id.transactionRowAmountInput);
        this.amountLabel = ViewBindings.findChildViewById(root, R.id.transactionRowAmountLabel);
        this.payersText = ViewBindings.findChildViewById(root, R.id.transactionRowPayers);
        this.remarkView = ViewBindings.findChildViewById(root, R.id.transactionRowRemark);
        this.saveButton = ViewBindings.findChildViewById(root, R.id.transactionRowSave);
        this.progressOverlay = ViewBindings.findChildViewById(root, R.id.transactionRowProgressOverlay);
        this.progressLayout = ViewBindings.findChildViewById(root, R.id.transactionRowProgressLayout);
        this.progressBar = ViewBindings.findChildViewById(root, R.id.transactionRowProgressBar);
        this.progressText = ViewBindings.findChildViewById(root, R.id.transactionRowProgressText);
        // rootView, editDateView, animatedView and spinner copy fields filled above, so they must
        // stay after those lookups or they would be null.
        this.rootView = this.root;
        this.editDateView = this.dateText;
        // Unlike the aliases around it, expandView is a real lookup of transactionRowPrimary, and
        // like the other lookups it may be null.
        this.expandView = ViewBindings.findChildViewById(root, R.id.transactionRowPrimary);
        this.animatedView = this.root;
        this.spinner = this.categorySpinner;
    }

    /**
     * Passing false leaves the row unattached; parent only supplies its layout parameters, and
     * whoever receives the binding adds root to a parent.
     */
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TransactionItemBinding(inflater.inflate(R.layout.transaction_item, parent, false));
    }
}
