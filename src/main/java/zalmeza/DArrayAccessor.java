/*
 * Reads or creates the e child of a CTDImpl at a position, chosen by kind: 0 returns the existing
 * element, and any other value inserts a new one there and returns it.
 */
package zalmeza;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

/**
 * Getter and insert functions for CTD.
 */
public final class DArrayAccessor implements Function {
    public final int kind;
    public final CTDImpl impl;

    public DArrayAccessor(final CTDImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(final Object inx) {
        // A null index throws NullPointerException and a non-Integer index throws
        // ClassCastException, both before the node is touched.
        final int index = (Integer) inx;
        return switch(kind) {
            case 0 -> impl.getEArray(index);
            default -> impl.insertNewE(index);
        };
    }
}
