/*
 * One callback class whose s() does one of six jobs, picked by kind, with target and value as that
 * job's inputs and obj as its argument. Kind 0 shows a title and animates a rounded total into
 * amountText. Kind 1 fills the export list adapter with deduplicated, sorted transactions and
 * shows their count, and kind 2 switches a transaction list screen between its list and empty
 * states. Kinds 3 and 4, and any other value, insert a Group, a Member or a Transaction on the
 * given connection and return the new row id as a Long; the other jobs return the unit value.
 */
package app.export;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;

import app.group.ui.TransactionAdapter;
import app.groupdb.DatabaseDao;
import app.sorting.OrderComparator;
import app.ui.TextUpdateListener;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Callbacks chosen by kind: export totals, export transaction list, list header styling and DAO inserts
public final class UiUpdater implements d4.l_2 {
    /**
     * Screen or DAO the job acts on; its expected type depends on kind, and a wrong type fails
     * with a ClassCastException in s().
     */
    public final Object target;

    /**
     * Job input: a title string, an adapter, a theme, or the entity to insert.
     */
    public final Object value;

    public final int kind;

    public UiUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    /**
     * Shortcut for kind 1, with the adapter in value and the activity in target.
     */
    public UiUpdater(TransactionAdapter transactionAdapter, ExportActivity exportActivity) {
        kind=1;
        this.value = transactionAdapter;
        this.target = exportActivity;
    }

    @Override
    public final Object s(Object obj) {
        int counter = kind;
        kotlin.Unit unit = O3.l_2.a;
        long arg17;

        switch (counter) {
            case 0:
                final ExportActivity exportActivity = (ExportActivity) target;
                String str = (String) value;
                // The animation runs over 600 ms from 0, held in the first slot, to the rounded
                // total put in the second slot.
                int[] intArray=new int[2];
                intArray[0]=0;
                Integer total = (Integer) obj;
                int i = ExportActivity.DEFAULT_STATE;
                ((TextView) ((TextView) exportActivity.getBinding().titleText)).setText(str.concat(" "));
                // Integer division rounds to the nearest ten: 123 gives 120 and 125 gives 130. A
                // null total fails when it is unboxed.
                int roundedTotal = ((total+5)/ 10) * 10;
                intArray[1]=roundedTotal;
                TextView amountText = (TextView) exportActivity.getBinding().amountText;
                ValueAnimator animator = ValueAnimator.ofInt(intArray);
                animator.setDuration(600L);
                animator.addUpdateListener(new TextUpdateListener(1, amountText));
                animator.start();
                return unit;
            case 1:
                final TransactionAdapter transactionAdapter = (TransactionAdapter) value;
                counter = ExportActivity.DEFAULT_STATE;
                List<Transaction> pdfTransactions = (List) obj;
                e4.i.b(pdfTransactions);
                // An empty list shows "0" and empties the adapter's rows.
                if (pdfTransactions.isEmpty()) {
                    ((TextView) ((TextView) ((ExportActivity) target).getBinding().countText)).setText("0");
                    transactionAdapter.setTransactions(pdfTransactions);
                    transactionAdapter.notifyDataSetChanged();
                    return unit;
                }
                // Same split and key as the Excel export: entries for which m4.m_2.t0 holds with
                // "," keep only the first entry per amount, payer-date-category string and type,
                // while all other entries stay.
                ArrayList mergedTransactions = new ArrayList();
                ArrayList standardTransactions = new ArrayList();
                for (Object element : pdfTransactions) {
                    Transaction it = (Transaction) element;
                    if (m4.m_2.t0(it.getTransactionType(), ",")) {
                        mergedTransactions.add(element);
                    } else {
                        standardTransactions.add(element);
                    }
                }
                HashSet s = new HashSet();
                ArrayList arrayList78 = new ArrayList();
                for (Object element : mergedTransactions) {
                    Transaction mergedTransaction = (Transaction) element;
                    kotlin.Triple key = new kotlin.Triple(mergedTransaction.getTransactionAmount(), mergedTransaction.getTransaction_payby_member() + " + " + mergedTransaction.getTransactionDate() + " + " + mergedTransaction.getTransactionCategory(),mergedTransaction.getTransactionType());
                    if (s.add(key)) {
                        arrayList78.add(element);
                    }
                }
                // Rows are ordered by OrderComparator with 7, not the 4 used by the Excel export,
                // and the adapter is told that its whole data set changed.
                transactionAdapter.setTransactions(CollectionsKt.sortedWith(CollectionsKt.plus(arrayList78, standardTransactions), new OrderComparator(7)));
                transactionAdapter.notifyDataSetChanged();
                // The split and dedup run a second time on the same input and give the same rows,
                // so the count shown equals the adapter's row count. For example, two identical
                // shared entries plus one plain entry give 2 rows and "2".
                ArrayList mergedTransactions2 = new ArrayList();
                ArrayList standardTransactions2 = new ArrayList();
                for (Object element : pdfTransactions) {
                    Transaction it = (Transaction) element;
                    if (m4.m_2.t0(it.getTransactionType(), ",")) {
                        mergedTransactions2.add(element);
                    } else {
                        standardTransactions2.add(element);
                    }
                }
                HashSet s2 = new HashSet();
                ArrayList arrayList18 = new ArrayList();
                for (Object element : mergedTransactions2) {
                    Transaction mergedTransaction = (Transaction) element;
                    kotlin.Triple key = new kotlin.Triple(mergedTransaction.getTransactionAmount(), mergedTransaction.getTransaction_payby_member() + " + " + mergedTransaction.getTransactionDate() + " + " + mergedTransaction.getTransactionCategory(),mergedTransaction.getTransactionType());
                    if (s2.add(key)) {
                        arrayList18.add(element);
                    }
                }
                List allTransactions = CollectionsKt.plus(arrayList18, standardTransactions2);
                ((TextView) ((TextView) ((ExportActivity) target).getBinding().countText)).setText(String.valueOf(allTransactions.size()));
                return unit;
            case 2:
                final TransactionList transactionList = (TransactionList) target;
                Resources.Theme resourceTheme = (Resources.Theme) value;
                Integer transactionCount = (Integer) obj;
                Drawable gradient;
                TypedValue outValue = new TypedValue();
                // A count of zero or below hides the list and shows the empty view, removes the
                // header background, and takes the icon, text and status bar colours from theme
                // attributes.
                if (transactionCount < 1) {
                    ((RecyclerView) transactionList.getBinding().recyclerView).setVisibility(View.GONE);
                    transactionList.getBinding().emptyView.setVisibility(View.VISIBLE);
                    ((LinearLayout) transactionList.getBinding().headerLayout).setBackground(null);
                    // Only resourceId is used, so each attribute must resolve to a colour
                    // resource; a resourceId of 0 would make getColor throw.
                    resourceTheme.resolveAttribute(2130904286, outValue, true);
                    // The window flag is added before each status bar colour change; adding a flag
                    // that is already set changes nothing.
                    transactionList.getWindow().addFlags(-2147483648);
                    transactionList.getWindow().setStatusBarColor(transactionList.getColor(outValue.resourceId));
                    ((ImageView) transactionList.getBinding().emptyIcon).setImageResource(2131165315);
                    TypedValue outValue2 = new TypedValue();
                    resourceTheme.resolveAttribute(2130903162, outValue2, true);
                    transactionList.getBinding().emptyText.setTextColor(transactionList.getColor(outValue2.resourceId));
                } else {
                    ((RecyclerView) transactionList.getBinding().recyclerView).setVisibility(View.VISIBLE);
                    transactionList.getBinding().emptyView.setVisibility(View.GONE);
                    // With entries, the list shows, the empty view hides and the header gets the
                    // gradient drawable; the empty view's icon and text are still restyled while
                    // hidden.
                    gradient = transactionList.getDrawable(2131165331);
                    ((LinearLayout) transactionList.getBinding().headerLayout).setBackground(gradient);
                    resourceTheme.resolveAttribute(2130904001, outValue, true);
                    transactionList.getWindow().addFlags(-2147483648);
                    transactionList.getWindow().setStatusBarColor(transactionList.getColor(outValue.resourceId));
                    ((ImageView) transactionList.getBinding().emptyIcon).setImageResource(2131165316);
                    TypedValue outValue3 = new TypedValue();
                    resourceTheme.resolveAttribute(2130904318, outValue3, true);
                    transactionList.getBinding().emptyText.setTextColor(transactionList.getColor(outValue3.resourceId));
                }
                return unit;
            // Inserts value as a Member through the members DatabaseHolder's insertAdapter on the
            // given connection.
            case 4:
                final app.members.DatabaseHolder memberDao = (app.members.DatabaseHolder) target;
                final Member member = (Member) value;
                final SQLiteConnection memberConnection = (SQLiteConnection) obj;
                e4.i.e(memberConnection, "_connection");
                // insertAndReturnId gives the new row id, which is boxed so that every insert kind
                // returns a Long.
                arg17 = memberDao.insertAdapter.insertAndReturnId(memberConnection, member);
                return Long.valueOf(arg17);
            case 3:
                final DatabaseDao databaseDao = (DatabaseDao) target;
                final Group group = (Group) value;
                final SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // Same pattern for a Group, through the insertAdapter of DatabaseDao.
                arg17 = databaseDao.insertAdapter.insertAndReturnId(connection, group);
                return Long.valueOf(arg17);
            // Any kind outside 0 to 4, such as 5, inserts value as a Transaction, so an unknown
            // kind given other inputs fails on these casts.
            default:
                final app.transactions.DatabaseHolder transactionDao = (app.transactions.DatabaseHolder) target;
                final Transaction transaction = (Transaction) value;
                final SQLiteConnection transactionConnection = (SQLiteConnection) obj;
                e4.i.e(transactionConnection, "_connection");
                arg17 = transactionDao.insertAdapter.insertAndReturnId(transactionConnection, transaction);
                return Long.valueOf(arg17);
        }

    }
}
