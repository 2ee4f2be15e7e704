/*
 * Coroutine body that writes a transaction's details into a BudgetHolder row. Based on the
 * transaction type and memberLabel, it chooses who is named, the pay label, the other party and
 * the signed amount. It then writes a reformatted date, the adapter's header and a category icon.
 * a copies the captured values onto a new continuation, and h runs that copy's t with Unit.
 */
package app.group.ui;

import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TransactionTextBinder extends V3.f_2 implements d4.p_2 {
    public final Transaction transaction;
    public final String memberLabel;
    public final BudgetHolder holder;
    public final int memberCount;
    public final MixedListAdapter adapter;

    public TransactionTextBinder(Transaction transaction, String memberLabel, BudgetHolder holder, int memberCount, MixedListAdapter adapter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.transaction = transaction;
        this.memberLabel = memberLabel;
        this.holder = holder;
        this.memberCount = memberCount;
        this.adapter = adapter;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new TransactionTextBinder(this.transaction, this.memberLabel, this.holder, this.memberCount, this.adapter, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        TransactionTextBinder transactionTextBinder = (TransactionTextBinder) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        transactionTextBinder.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        // There are three outcomes. Label Receive, with any type, names the payer, shows Paid for
        // and the full positive amount. Type All with any other label names memberLabel and shows
        // the negated even share. Any other type and label names the payee, with the amount
        // prefixed by a minus sign.
        if (e4.i.a(this.transaction.getTransactionType(), "All")) {
            if (e4.i.a(this.memberLabel, "Receive")) {
                this.holder.binding.nameText.setText(this.transaction.getTransaction_payby_member());
                this.holder.binding.payLabel.setText("Paid for :");
                this.holder.binding.payerText.setText(this.transaction.getTransaction_payfor_member());
                this.holder.binding.amountText.setText(String.valueOf(this.transaction.getTransactionAmount()));
            } else {
                this.holder.binding.nameText.setText(this.memberLabel);
                this.holder.binding.payLabel.setText("Paid by :");
                this.holder.binding.payerText.setText(this.transaction.getTransaction_payby_member());
                // The share is the negated amount divided by memberCount, e.g. 90 among 3 members
                // shows -30.
                this.holder.binding.amountText.setText(String.valueOf(-this.transaction.getTransactionAmount() / this.memberCount));
            }
        } else if (e4.i.a(this.memberLabel, "Receive")) {
            this.holder.binding.nameText.setText(this.transaction.getTransaction_payby_member());
            this.holder.binding.payLabel.setText("Paid for :");
            this.holder.binding.payerText.setText(this.transaction.getTransaction_payfor_member());
            this.holder.binding.amountText.setText(String.valueOf(this.transaction.getTransactionAmount()));
        } else {
            this.holder.binding.nameText.setText(this.transaction.getTransaction_payfor_member());
            this.holder.binding.payLabel.setText("Paid by :");
            this.holder.binding.payerText.setText(this.transaction.getTransaction_payby_member());
            // Here the sign is added as text, e.g. an amount of 50 shows -50.
            this.holder.binding.amountText.setText("-" + this.transaction.getTransactionAmount());
        }
        String formattedDate;
        try {
            // The stored date is read as year-month-day and shown as day, short month name and
            // two-digit year, in the default locale.
            Date originalFormat = (new SimpleDateFormat("yyyy-MM-dd")).parse(this.transaction.getTransactionDate());
            // If parse gave null, the current date is formatted instead.
            formattedDate = (new SimpleDateFormat("dd MMM, yy")).format(originalFormat != null ? originalFormat : new Date());
        } catch (Exception e) {
            e.printStackTrace();
            formattedDate = this.transaction.getTransactionDate();
        }

        // Every transaction row repeats the adapter-wide header in its member label.
        this.holder.binding.memberLabelText.setText(this.adapter.header);
        this.holder.binding.dateText.setText(formattedDate);
        String transactionCategory = this.transaction.getTransactionCategory();
        // A null category makes this String switch throw NullPointerException. Every unlisted
        // category, including one that differs only in capitalisation, gets the default icon.
        switch (transactionCategory) {
            case "Travel":
                this.holder.binding.categoryIcon.setImageResource(2131165506);
                break;
            case "Medical":
                this.holder.binding.categoryIcon.setImageResource(2131165425);
                break;
            case "Utilities":
                this.holder.binding.categoryIcon.setImageResource(2131165509);
                break;
            case "Shopping":
                this.holder.binding.categoryIcon.setImageResource(2131165495);
                break;
            case "Groceries":
                this.holder.binding.categoryIcon.setImageResource(2131165372);
                break;
            case "Food":
                this.holder.binding.categoryIcon.setImageResource(2131165368);
                break;
            case "Hotel":
                this.holder.binding.categoryIcon.setImageResource(2131165377);
                break;
            case "Adventure":
                this.holder.binding.categoryIcon.setImageResource(2131165308);
                break;
            default:
                this.holder.binding.categoryIcon.setImageResource(2131165429);
        }
        return O3.l_2.a;
    }
}
