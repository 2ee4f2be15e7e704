package app.sorting;

import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders the transaction rows of the export and list screens by their date (yyyy-MM-dd, so the
// text order is the date order). The kind tells apart the places that sort; all sort alike.
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Transaction) first).getTransactionDate(), ((Transaction) second).getTransactionDate());
    }
}
