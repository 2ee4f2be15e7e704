/*
 * Gives index-based read and insert access to the children of a row-level structured-document-tag
 * content element through a single Function. The op code fixed at construction selects one child
 * kind and whether to read the existing child at the index or create a new one there. apply casts
 * its argument to int and returns the chosen XmlBeans call's result as Object.
 */
package xmlaccess;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class RowContentAccessor implements Function {

    /**
     * Operation code, fixed for the instance; for example op 19 reads a Tr row and op 20 inserts
     * one.
     */
    public final int op;
    /**
     * Row content element the calls run against; a null target fails only on the first apply, with
     * a NullPointerException.
     */
    public final CTSdtContentRowImpl target;

    public RowContentAccessor(CTSdtContentRowImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    /**
     * The argument must be an Integer; the (int) cast unboxes it, so a null or non-Integer input
     * fails before the target is called. An insert at index i puts the new child at i and moves
     * the child that was there, and those after it of the same kind, up by one, so indices read
     * earlier for that kind shift.
     */
    @Override
    public final Object apply(Object t) {
        // Pairs are not always adjacent: Del is read with op 5 but inserted with op 14, and
        // MoveFromRangeStart is read with op 0 but inserted with op 25, so look up both codes
        // before switching a caller from reading to inserting.
        switch (op) {
            case 0: {
                // getMoveFromRangeStartArray
                return target.getMoveFromRangeStartArray((int) t);
            }
            case 1: {
                // getInsArray
                return target.getInsArray((int) t);
            }
            case 2: {
                // insertNewIns
                return target.insertNewIns((int) t);
            }
            case 3: {
                // getMoveToRangeStartArray
                return target.getMoveToRangeStartArray((int) t);
            }
            case 4: {
                // insertNewMoveToRangeStart
                return target.insertNewMoveToRangeStart((int) t);
            }
            case 5: {
                // getDelArray
                return target.getDelArray((int) t);
            }
            case 6: {
                // getOMathArray
                return target.getOMathArray((int) t);
            }
            case 7: {
                // insertNewOMath
                return target.insertNewOMath((int) t);
            }
            case 8: {
                // getSdtArray
                return target.getSdtArray((int) t);
            }
            case 9: {
                // insertNewSdt
                return target.insertNewSdt((int) t);
            }
            case 10: {
                // getCustomXmlMoveToRangeStartArray
                return target.getCustomXmlMoveToRangeStartArray((int) t);
            }
            case 11: {
                // insertNewCustomXmlMoveToRangeStart
                return target.insertNewCustomXmlMoveToRangeStart((int) t);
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
                // getProofErrArray
                return target.getProofErrArray((int) t);
            }
            case 16: {
                // insertNewProofErr
                return target.insertNewProofErr((int) t);
            }
            case 17: {
                // getCustomXmlInsRangeStartArray
                return target.getCustomXmlInsRangeStartArray((int) t);
            }
            case 18: {
                // insertNewCustomXmlInsRangeStart
                return target.insertNewCustomXmlInsRangeStart((int) t);
            }
            case 19: {
                // getTrArray
                return target.getTrArray((int) t);
            }
            case 20: {
                // insertNewTr
                return target.insertNewTr((int) t);
            }
            case 21: {
                // getMoveToRangeEndArray
                return target.getMoveToRangeEndArray((int) t);
            }
            case 22: {
                // insertNewMoveToRangeEnd
                return target.insertNewMoveToRangeEnd((int) t);
            }
            case 23: {
                // getCustomXmlArray
                return target.getCustomXmlArray((int) t);
            }
            case 24: {
                // insertNewCustomXml
                return target.insertNewCustomXml((int) t);
            }
            case 25: {
                // insertNewMoveFromRangeStart
                return target.insertNewMoveFromRangeStart((int) t);
            }
            case 26: {
                // getCustomXmlInsRangeEndArray
                return target.getCustomXmlInsRangeEndArray((int) t);
            }
            case 27: {
                // insertNewCustomXmlInsRangeEnd
                return target.insertNewCustomXmlInsRangeEnd((int) t);
            }
            case 28: {
                // getCustomXmlDelRangeEndArray
                return target.getCustomXmlDelRangeEndArray((int) t);
            }
            // Op 29 and any unlisted value, including negatives, insert a CustomXmlDelRangeEnd.
            default: {
                // insertNewCustomXmlDelRangeEnd
                return target.insertNewCustomXmlDelRangeEnd((int) t);
            }
        }
    }

}
