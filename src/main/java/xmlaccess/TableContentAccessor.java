/*
 * Reads or creates children of a table element at a given index through one Function, with the
 * child kind and the choice between read and insert fixed by the op passed to the constructor.
 * apply unboxes the Integer index, calls the matching XmlBeans getter or insertNew method on the
 * stored table and returns its result as Object. An insert puts the new child at the index and
 * moves the child that was there, and those after it of the same kind, up by one.
 */
package xmlaccess;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableContentAccessor implements Function {

    /**
     * Operation code; values 0 to 28 name a case, and any other value, for example 29 or -1,
     * inserts a PermEnd.
     */
    public final int op;
    /**
     * Table element acted on; nothing checks it for null, so a null target surfaces as a
     * NullPointerException on the first apply.
     */
    public final CTTblImpl target;

    /**
     * Keeps the target and op exactly as given; the order is target then op, opposite to
     * SizeSupplier and IndexRemover.
     */
    public TableContentAccessor(CTTblImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    /**
     * A null argument throws NullPointerException and a non-Integer throws ClassCastException at
     * the (int) cast, before the table is called.
     */
    @Override
    public final Object apply(Object t) {
        // The numbering follows no single pattern: MoveTo is read with op 0 but inserted with op
        // 25, Del is read with op 5 but inserted with op 14, and the other kinds use adjacent
        // pairs, read first.
        switch (op) {
            case 0: {
                // getMoveToArray
                return target.getMoveToArray((int) t);
            }
            case 1: {
                // getCustomXmlInsRangeStartArray
                return target.getCustomXmlInsRangeStartArray((int) t);
            }
            case 2: {
                // insertNewCustomXmlInsRangeStart
                return target.insertNewCustomXmlInsRangeStart((int) t);
            }
            case 3: {
                // getCustomXmlMoveToRangeStartArray
                return target.getCustomXmlMoveToRangeStartArray((int) t);
            }
            case 4: {
                // insertNewCustomXmlMoveToRangeStart
                return target.insertNewCustomXmlMoveToRangeStart((int) t);
            }
            case 5: {
                // getDelArray
                return target.getDelArray((int) t);
            }
            case 6: {
                // getBookmarkEndArray
                return target.getBookmarkEndArray((int) t);
            }
            case 7: {
                // insertNewBookmarkEnd
                return target.insertNewBookmarkEnd((int) t);
            }
            case 8: {
                // getCustomXmlArray
                return target.getCustomXmlArray((int) t);
            }
            case 9: {
                // insertNewCustomXml
                return target.insertNewCustomXml((int) t);
            }
            case 10: {
                // getProofErrArray
                return target.getProofErrArray((int) t);
            }
            case 11: {
                // insertNewProofErr
                return target.insertNewProofErr((int) t);
            }
            case 12: {
                // getCommentRangeEndArray
                return target.getCommentRangeEndArray((int) t);
            }
            case 13: {
                // insertNewCommentRangeEnd
                return target.insertNewCommentRangeEnd((int) t);
            }
            case 14: {
                // insertNewDel
                return target.insertNewDel((int) t);
            }
            case 15: {
                // getMoveToRangeStartArray
                return target.getMoveToRangeStartArray((int) t);
            }
            case 16: {
                // insertNewMoveToRangeStart
                return target.insertNewMoveToRangeStart((int) t);
            }
            case 17: {
                // getCustomXmlInsRangeEndArray
                return target.getCustomXmlInsRangeEndArray((int) t);
            }
            case 18: {
                // insertNewCustomXmlInsRangeEnd
                return target.insertNewCustomXmlInsRangeEnd((int) t);
            }
            case 19: {
                // getCustomXmlMoveToRangeEndArray
                return target.getCustomXmlMoveToRangeEndArray((int) t);
            }
            case 20: {
                // insertNewCustomXmlMoveToRangeEnd
                return target.insertNewCustomXmlMoveToRangeEnd((int) t);
            }
            case 21: {
                // getMoveFromRangeStartArray
                return target.getMoveFromRangeStartArray((int) t);
            }
            case 22: {
                // insertNewMoveFromRangeStart
                return target.insertNewMoveFromRangeStart((int) t);
            }
            case 23: {
                // getCommentRangeStartArray
                return target.getCommentRangeStartArray((int) t);
            }
            case 24: {
                // insertNewCommentRangeStart
                return target.insertNewCommentRangeStart((int) t);
            }
            case 25: {
                // insertNewMoveTo
                return target.insertNewMoveTo((int) t);
            }
            case 26: {
                // getCustomXmlMoveFromRangeStartArray
                return target.getCustomXmlMoveFromRangeStartArray((int) t);
            }
            case 27: {
                // insertNewCustomXmlMoveFromRangeStart
                return target.insertNewCustomXmlMoveFromRangeStart((int) t);
            }
            case 28: {
                // getPermEndArray
                return target.getPermEndArray((int) t);
            }
            default: {
                // insertNewPermEnd
                return target.insertNewPermEnd((int) t);
            }
        }
    }

}
