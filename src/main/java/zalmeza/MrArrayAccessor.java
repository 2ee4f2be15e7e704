/*
 * Reads or creates the mr child of a CTMImpl at a position, chosen by kind: 0 returns the existing
 * element, and any other value inserts a new one there and returns it.
 */
package zalmeza;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;

/**
 * Getter and insert functions for CTM.
 */
public final class MrArrayAccessor implements Function {
    public final int kind;
    public final CTMImpl impl;

    public MrArrayAccessor(final CTMImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(final Object inx) {
        // A null index throws NullPointerException and a non-Integer index throws
        // ClassCastException before the node is used.
        final int index = (Integer) inx;
        return switch(kind) {
            case 0 -> impl.getMrArray(index);
            default -> impl.insertNewMr(index);
        };
    }
}
