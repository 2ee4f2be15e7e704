package app.util;

import java.util.Comparator;

/**
 * Orders the dated rows of a category card by their date (the triple's first value, yyyy-MM-dd),
 * oldest first, as the rows' query does. kind is the merged-class id the caller passes (6).
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) ((kotlin.Triple) first).getFirst()).compareTo(((kotlin.Triple) second).getFirst());
    }
}
