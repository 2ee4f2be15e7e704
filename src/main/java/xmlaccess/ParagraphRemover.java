/*
 * Deletes the child at an index from one of four child lists of a paragraph element, chosen by the
 * op fixed at construction.
 */
package xmlaccess;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/** Calls remove<children>(<parameter>) */
public final class ParagraphRemover implements Consumer {

    public final int op;
    public final CTPImpl target;

    public ParagraphRemover(CTPImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // The numbering differs from ParagraphSizeSupplier and ParagraphArraySetter: here op 1
        // removes CustomXmlMoveFromRangeEnd and the default removes R, whereas
        // ParagraphSizeSupplier counts R with op 2.
        switch (op) {
            case 0: {
                // removeDel
                target.removeDel((int) index);
                break;
            }
            case 1: {
                // removeCustomXmlMoveFromRangeEnd
                target.removeCustomXmlMoveFromRangeEnd((int) index);
                break;
            }
            case 2: {
                // removeProofErr
                target.removeProofErr((int) index);
                break;
            }
            default: {
                // removeR
                target.removeR((int) index);
            }
        }
    }

}
