/*
 * Returns, as a boxed Integer, how many children of one kind a paragraph element holds; the kind
 * is fixed by the op passed to the constructor.
 */
package xmlaccess;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/** Calls sizeOf<children>Array() */
public final class ParagraphSizeSupplier implements Supplier {

    public final int op;
    public final CTPImpl target;

    public ParagraphSizeSupplier(CTPImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Op 3 and any unlisted code count CustomXmlMoveFromRangeEnd children; a caller pairing a
        // count with ParagraphRemover must map codes, since R is op 2 here but the default there.
        switch (op) {
            case 0: {
                // sizeOfDelArray
                return target.sizeOfDelArray();
            }
            case 1: {
                // sizeOfProofErrArray
                return target.sizeOfProofErrArray();
            }
            case 2: {
                // sizeOfRArray
                return target.sizeOfRArray();
            }
            default: {
                // sizeOfCustomXmlMoveFromRangeEndArray
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            }
        }
    }

}
