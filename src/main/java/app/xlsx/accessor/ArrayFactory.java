/*
 * Allocates empty typed arrays for the spreadsheet XML bindings, with the element type picked by
 * an integer kind fixed at construction. An instance makes arrays of one type only, and
 * apply(length) returns a fresh array of that length whose slots are all null. Several kinds share
 * an element type, so instances are told apart by kind number, not by type. The raw IntFunction
 * interface hands callers an Object, which they must cast to the array type their kind yields.
 */
package app.xlsx.accessor;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

/**
 * Fits the generator shape taken by Stream.toArray(IntFunction), but as a raw type it gives no
 * compile-time check that a caller's cast matches the kind.
 */
public final class ArrayFactory implements IntFunction {
    /**
     * Set once and never changed. Values 0 to 28 select a listed case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    public ArrayFactory(int kind) {
        this.kind = kind;
    }
    /**
     * The length goes straight into the array creation, so 0 yields an empty array and a negative
     * length throws NegativeArraySizeException. For example, new ArrayFactory(9).apply(3) returns
     * a BigInteger[3] holding three nulls.
     */
    @Override
    public final Object apply(int length) {
        // Each branch names the owning impl class before allocating the array.
        switch (kind) {
            case 0: {
                // The local is never used. The real impl classes hold no readable static field, so
                // the class literal only names the owner; a class literal does not initialize the
                // class, which builds nothing but its QName constants.
                Class<?> ignored = CTCfRuleImpl.class;
                // Kinds 0, 2 and 20 build arrays of plain Java strings, while kinds 3, 6, 12 and
                // 24 build XmlString arrays of schema-typed wrappers, and neither array type can
                // be cast to the other.
                return new String[length];
            }
            case 1: {
                Class<?> ignored = CTCfRuleImpl.class;
                return new STFormula[length];
            }
            case 2: {
                Class<?> ignored = CTProtectedRangeImpl.class;
                return new String[length];
            }
            case 3: {
                Class<?> ignored = CTProtectedRangeImpl.class;
                return new XmlString[length];
            }
            case 4: {
                Class<?> ignored = CTClientDataImpl.class;
                // STTrueFalseBlank.Enum is the nested enumeration type, distinct from the
                // STTrueFalseBlank value type built by kinds 7, 13, 16, 19, 21 and the default, so
                // callers must cast to the one their kind yields.
                return new STTrueFalseBlank.Enum[length];
            }
            case 5: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank.Enum[length];
            }
            case 6: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlString[length];
            }
            case 7: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank[length];
            }
            case 8: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank.Enum[length];
            }
            case 9: {
                Class<?> ignored = CTClientDataImpl.class;
                // Kinds 9, 15, 18 and 28 build BigInteger arrays of plain numbers, whereas kinds
                // 11, 17 and 22 build XmlInteger wrappers and kinds 10 and 25 build
                // XmlNonNegativeInteger wrappers.
                return new BigInteger[length];
            }
            case 10: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlNonNegativeInteger[length];
            }
            case 11: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlInteger[length];
            }
            case 12: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlString[length];
            }
            case 13: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank[length];
            }
            case 14: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank.Enum[length];
            }
            case 15: {
                Class<?> ignored = CTClientDataImpl.class;
                return new BigInteger[length];
            }
            case 16: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank[length];
            }
            case 17: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlInteger[length];
            }
            case 18: {
                Class<?> ignored = CTClientDataImpl.class;
                return new BigInteger[length];
            }
            case 19: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank[length];
            }
            case 20: {
                Class<?> ignored = CTClientDataImpl.class;
                return new String[length];
            }
            case 21: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank[length];
            }
            case 22: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlInteger[length];
            }
            case 23: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank.Enum[length];
            }
            case 24: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlString[length];
            }
            case 25: {
                Class<?> ignored = CTClientDataImpl.class;
                return new XmlNonNegativeInteger[length];
            }
            case 26: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank.Enum[length];
            }
            case 27: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank.Enum[length];
            }
            case 28: {
                Class<?> ignored = CTClientDataImpl.class;
                return new BigInteger[length];
            }
            // Catches kind 29 and every out-of-range kind alike, so a mistyped kind still returns
            // an STTrueFalseBlank array here, and the mismatch only shows when the caller casts
            // the result.
            default: {
                Class<?> ignored = CTClientDataImpl.class;
                return new STTrueFalseBlank[length];
            }
        }
    }
}
