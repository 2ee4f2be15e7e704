/*
 * Adapts one child-list operation on a cell-level structured-document-tag content element to a
 * java.util.function.Function, so a caller can read or create a child at an index through a single
 * apply call. The constructor fixes the target and an op code, and apply switches on op, casts its
 * argument to int and returns what the chosen XmlBeans getter or insertNew method returns. Each
 * listed op code stands for exactly one child kind and one action.
 */
package xmlaccess;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

/** Calls insertNew<child>(<index>) or get<child>Array(<index>) **/
public final class CellContentAccessor implements Function {

    /**
     * Operation code read on every apply; 0 to 24 pick a case, and any other value, including
     * negatives, selects the default.
     */
    public final int op;
    /**
     * Element whose children are read or created; it is not checked for null, so a null target
     * fails with a NullPointerException only when apply runs.
     */
    public final CTSdtContentCellImpl target;

    public CellContentAccessor(CTSdtContentCellImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    /**
     * The argument must be an Integer: the (int) cast unboxes it, so another type throws
     * ClassCastException and null throws NullPointerException before the target is called. Get
     * cases return the child already at that index, while insert cases create a child there and
     * return it.
     */
    @Override
    public final Object apply(Object i) {
        // Get and insert codes for a child are mostly adjacent pairs, read first, but
        // MoveFromRangeStart is read with op 8 and inserted with op 17.
        switch (op) {
            case 0: {
                // getCustomXmlInsRangeEndArray
                return target.getCustomXmlInsRangeEndArray((int) i);
            }
            case 1: {
                // insertNewCustomXmlInsRangeEnd
                return target.insertNewCustomXmlInsRangeEnd((int) i);
            }
            case 2: {
                // getCustomXmlDelRangeStartArray
                return target.getCustomXmlDelRangeStartArray((int) i);
            }
            case 3: {
                // insertNewCustomXmlDelRangeStart
                return target.insertNewCustomXmlDelRangeStart((int) i);
            }
            case 4: {
                // getMoveToRangeStartArray
                return target.getMoveToRangeStartArray((int) i);
            }
            case 5: {
                // insertNewMoveToRangeStart
                return target.insertNewMoveToRangeStart((int) i);
            }
            case 6: {
                // getPermEndArray
                return target.getPermEndArray((int) i);
            }
            case 7: {
                // insertNewPermEnd
                return target.insertNewPermEnd((int) i);
            }
            case 8: {
                // getMoveFromRangeStartArray
                return target.getMoveFromRangeStartArray((int) i);
            }
            case 9: {
                // getTcArray
                return target.getTcArray((int) i);
            }
            case 10: {
                // insertNewTc
                return target.insertNewTc((int) i);
            }
            case 11: {
                // getBookmarkStartArray
                return target.getBookmarkStartArray((int) i);
            }
            case 12: {
                // insertNewBookmarkStart
                return target.insertNewBookmarkStart((int) i);
            }
            case 13: {
                // getCustomXmlInsRangeStartArray
                return target.getCustomXmlInsRangeStartArray((int) i);
            }
            case 14: {
                // insertNewCustomXmlInsRangeStart
                return target.insertNewCustomXmlInsRangeStart((int) i);
            }
            case 15: {
                // getMoveFromRangeEndArray
                return target.getMoveFromRangeEndArray((int) i);
            }
            case 16: {
                // insertNewMoveFromRangeEnd
                return target.insertNewMoveFromRangeEnd((int) i);
            }
            case 17: {
                // insertNewMoveFromRangeStart
                return target.insertNewMoveFromRangeStart((int) i);
            }
            case 18: {
                // getCustomXmlMoveFromRangeStartArray
                return target.getCustomXmlMoveFromRangeStartArray((int) i);
            }
            case 19: {
                // insertNewCustomXmlMoveFromRangeStart
                return target.insertNewCustomXmlMoveFromRangeStart((int) i);
            }
            case 20: {
                // getInsArray
                return target.getInsArray((int) i);
            }
            case 21: {
                // insertNewIns
                return target.insertNewIns((int) i);
            }
            case 22: {
                // getOMathParaArray
                return target.getOMathParaArray((int) i);
            }
            case 23: {
                // insertNewOMathPara
                return target.insertNewOMathPara((int) i);
            }
            case 24: {
                // getPermStartArray
                return target.getPermStartArray((int) i);
            }
            // Reached by op 25 and by every unlisted value, so op 99 or op -1 also inserts a new
            // PermStart.
            default: {
                // insertNewPermStart
                return target.insertNewPermStart((int) i);
            }
        }
    }

}
