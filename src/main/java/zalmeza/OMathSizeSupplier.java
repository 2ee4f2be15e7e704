/*
 * Counts the children of one list in a CTOMathImpl, chosen by a kind code fixed at construction,
 * and returns the int autoboxed to Integer. Codes run from 0 to 18, plus a default for
 * customXmlDelRangeStart that any other code, negatives included, reaches.
 */
package zalmeza;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Supplier for OMath child element counts.
 */
public final class OMathSizeSupplier implements Supplier {
    public final int kind;
    public final CTOMathImpl impl;

    public OMathSizeSupplier(final CTOMathImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        return
        switch(kind) {
            case 0 -> impl.sizeOfCustomXmlInsRangeStartArray();
            case 1 -> impl.sizeOfLimUppArray();
            case 2 -> impl.sizeOfMoveFromArray();
            case 3 -> impl.sizeOfSSupArray();
            case 4 -> impl.sizeOfBorderBoxArray();
            case 5 -> impl.sizeOfAccArray();
            case 6 -> impl.sizeOfCustomXmlMoveFromRangeEndArray();
            case 7 -> impl.sizeOfEqArrArray();
            case 8 -> impl.sizeOfCustomXmlArray();
            case 9 -> impl.sizeOfCustomXmlMoveToRangeStartArray();
            case 10 -> impl.sizeOfDelArray();
            case 11 -> impl.sizeOfCustomXmlDelRangeEndArray();
            case 12 -> impl.sizeOfCustomXmlMoveToRangeEndArray();
            case 13 -> impl.sizeOfGroupChrArray();
            case 14 -> impl.sizeOfDArray();
            case 15 -> impl.sizeOfSSubArray();
            case 16 -> impl.sizeOfMoveToRangeEndArray();
            case 17 -> impl.sizeOfFuncArray();
            case 18 -> impl.sizeOfPermEndArray();
            default -> impl.sizeOfCustomXmlDelRangeStartArray();
        };
    }
}
