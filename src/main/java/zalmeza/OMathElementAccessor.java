/*
 * Reads or creates a child of a CTOMathImpl at a position, with the list and action picked by
 * kind. Codes 0 and 1 both insert, d and customXmlDelRangeStart respectively. From 2 on, each even
 * code gets and the next odd code inserts, for sSub, moveToRangeEnd, func and permEnd. Any code
 * not listed, negatives included, inserts permEnd.
 */
package zalmeza;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Getter and insert functions for CTOMath.
 */
public final class OMathElementAccessor implements Function {
    public final int kind;
    public final CTOMathImpl impl;

    public OMathElementAccessor(final CTOMathImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(final Object inx) {
        final int index = (Integer) inx;
        return switch(kind) {
            case 0 -> impl.insertNewD(index);
            case 1 -> impl.insertNewCustomXmlDelRangeStart(index);
            case 2 -> impl.getSSubArray(index);
            case 3 -> impl.insertNewSSub(index);
            case 4 -> impl.getMoveToRangeEndArray(index);
            case 5 -> impl.insertNewMoveToRangeEnd(index);
            case 6 -> impl.getFuncArray(index);
            case 7 -> impl.insertNewFunc(index);
            case 8 -> impl.getPermEndArray(index);
            default -> impl.insertNewPermEnd(index);
        };
    }
}
