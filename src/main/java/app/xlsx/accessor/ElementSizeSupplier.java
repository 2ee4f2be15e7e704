/*
 * Counts the children in one repeated list of a spreadsheet or word-processing XML element, with
 * the kind fixed at construction choosing the concrete element class and the list. The kind
 * numbering matches ElementRemover case for case, so the count from one instance gives the valid
 * index range for a remover built with the same target and kind. The target is kept as
 * XmlComplexContentImpl and is cast only inside get.
 */
package app.xlsx.accessor;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

/**
 * Building an instance never inspects the target, and a target of the wrong class for its kind
 * fails with ClassCastException each time get is called.
 */
public final class ElementSizeSupplier implements Supplier {
    /**
     * Values 0 to 28 pick a listed list, and 29 and every other value use the default styles
     * branch.
     */
    public final int kind;
    /**
     * The shared supertype of every element class this supplier casts to.
     */
    public final XmlComplexContentImpl target;
    public ElementSizeSupplier(final XmlComplexContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Returns the count boxed as an Integer, because the raw Supplier yields Object, so callers
     * must cast or unbox it. A result of 0 means the list is empty and no index is valid, while 3
     * means indexes 0, 1 and 2 may be passed to the matching remover.
     */
    @Override
    public final Object get() {
        switch (kind) {
            // Kind 0 counts the same pivot-field list that PivotFieldsAccessor reads and inserts
            // into, so the two can be paired over one target.
            case 0: {
                return ((CTPivotFieldsImpl)target).sizeOfPivotFieldArray();
            }
            case 1: {
                return ((CTProtectedRangeImpl)target).sizeOfSecurityDescriptorArray();
            }
            // Kind 1 counts descriptors inside a single protected range, and kind 2 counts the
            // protected ranges within their parent collection.
            case 2: {
                return ((CTProtectedRangesImpl)target).sizeOfProtectedRangeArray();
            }
            case 3: {
                return ((CTRowFieldsImpl)target).sizeOfFieldArray();
            }
            case 4: {
                return ((CTRowImpl)target).sizeOfCArray();
            }
            case 5: {
                return ((CTSheetDataImpl)target).sizeOfRowArray();
            }
            case 6: {
                return ((CTSheetViewsImpl)target).sizeOfSheetViewArray();
            }
            case 7: {
                return ((CTSheetsImpl)target).sizeOfSheetArray();
            }
            case 8: {
                return ((CTSingleXmlCellsImpl)target).sizeOfSingleXmlCellArray();
            }
            case 9: {
                return ((CTSortStateImpl)target).sizeOfSortConditionArray();
            }
            case 10: {
                return ((CTSstImpl)target).sizeOfSiArray();
            }
            case 11: {
                return ((CTTableColumnsImpl)target).sizeOfTableColumnArray();
            }
            case 12: {
                return ((CTTablePartsImpl)target).sizeOfTablePartArray();
            }
            case 13: {
                return ((CTTableStyleImpl)target).sizeOfTableStyleElementArray();
            }
            case 14: {
                return ((CTTableStylesImpl)target).sizeOfTableStyleArray();
            }
            case 15: {
                return ((CTWorkbookImpl)target).sizeOfFileRecoveryPrArray();
            }
            // Kinds 16 and up count lists inside word-processing elements, unlike the spreadsheet
            // kinds before them.
            case 16: {
                return ((CTAbstractNumImpl)target).sizeOfLvlArray();
            }
            case 17: {
                return ((CTColumnsImpl)target).sizeOfColArray();
            }
            case 18: {
                return ((CTCommentsImpl)target).sizeOfCommentArray();
            }
            case 19: {
                return ((CTCustomXmlPrImpl)target).sizeOfAttrArray();
            }
            case 20: {
                return ((CTEndnotesImpl)target).sizeOfEndnoteArray();
            }
            case 21: {
                return ((CTFootnotesImpl)target).sizeOfFootnoteArray();
            }
            case 22: {
                return ((CTLatentStylesImpl)target).sizeOfLsdExceptionArray();
            }
            case 23: {
                return ((CTNumImpl)target).sizeOfLvlOverrideArray();
            }
            // Kinds 24 and 25 both call sizeOfListItemArray, but on different element classes, so
            // the target's class decides which kind may be used.
            case 24: {
                return ((CTSdtComboBoxImpl)target).sizeOfListItemArray();
            }
            case 25: {
                return ((CTSdtDropDownListImpl)target).sizeOfListItemArray();
            }
            case 26: {
                return ((CTSdtEndPrImpl)target).sizeOfRPrArray();
            }
            // Shares the attr list name with kind 19 but reads it from a smart-tag properties
            // element.
            case 27: {
                return ((CTSmartTagPrImpl)target).sizeOfAttrArray();
            }
            case 28: {
                return ((CTStyleImpl)target).sizeOfTblStylePrArray();
            }
            // Covers kind 29 and any unlisted value, and a target that is not a styles element
            // makes this cast throw ClassCastException.
            default: {
                return ((CTStylesImpl)target).sizeOfStyleArray();
            }
        }
    }
}
