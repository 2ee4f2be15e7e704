/*
 * Replaces the child at a position in a CTOMathImpl with a supplied object, choosing the child
 * list by kind: 0 is d, 1 is sSub, 2 is moveToRangeEnd, and any other value is permEnd.
 */
package zalmeza;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;

/**
 * Setter functions for CTOMath.
 */
public final class OMathArraySetter implements BiConsumer {
    public final int kind;
    public final CTOMathImpl impl;

    public OMathArraySetter(final CTOMathImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(final Object inx, final Object obj) {
        // The object must be the type the chosen kind casts to (CTD, CTSSub, CTMarkupRange or
        // CTPerm), or ClassCastException is thrown before the setter runs. These codes differ from
        // those of OMathElementAccessor and OMathSizeSupplier for the same lists.
        final int index = (Integer) inx;
        switch(kind) {
            case 0 -> {
                final CTD arg = (CTD) obj;
                impl.setDArray(index, arg);
            }
            case 1 -> {
                final CTSSub arg = (CTSSub) obj;
                impl.setSSubArray(index, arg);
            }
            case 2 -> {
                final CTMarkupRange arg = (CTMarkupRange) obj;
                impl.setMoveToRangeEndArray(index, arg);
            }
            default -> {
                final CTPerm arg = (CTPerm) obj;
                impl.setPermEndArray(index, arg);
            }
        };
    }
}
