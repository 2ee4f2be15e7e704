/*
 * Removes one child, chosen by index, from a repeated list inside a spreadsheet or word-processing
 * XML element. The target is stored under the shared supertype XmlComplexContentImpl and is cast
 * to a concrete impl class only when accept runs, with the kind choosing both the class and the
 * list. Kinds 0 to 15 address spreadsheet elements and 16 onward word-processing ones. The
 * numbering matches ElementSizeSupplier, so a size read and a removal with equal kinds refer to
 * the same list.
 */
package app.xlsx.accessor;

import java.util.function.Consumer;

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
 * Nothing checks at construction that the target's runtime class matches the kind, and a mismatch
 * surfaces as a ClassCastException on the first accept call.
 */
public final class ElementRemover implements Consumer {
    /**
     * Values 0 to 28 map to listed lists, and 29 and every other value fall to the default, which
     * expects a styles element.
     */
    public final int kind;
    /**
     * Held as the common supertype so that one class can serve every listed element type.
     */
    public final XmlComplexContentImpl target;
    public ElementRemover(final XmlComplexContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The value is the zero-based position in the chosen list and must be an Integer. Removing
     * shifts later siblings down by one. With three entries, removing index 0 twice removes the
     * first two original entries, so removing several by their original indexes has to go from the
     * highest index down.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ((CTPivotFieldsImpl)target).removePivotField((Integer) value);
                return;
            }
            // Kind 1 edits a protected range's own descriptor list, while kind 2 removes an entire
            // protected range from its parent collection.
            case 1: {
                ((CTProtectedRangeImpl)target).removeSecurityDescriptor((Integer) value);
                return;
            }
            case 2: {
                ((CTProtectedRangesImpl)target).removeProtectedRange((Integer) value);
                return;
            }
            case 3: {
                ((CTRowFieldsImpl)target).removeField((Integer) value);
                return;
            }
            case 4: {
                ((CTRowImpl)target).removeC((Integer) value);
                return;
            }
            case 5: {
                ((CTSheetDataImpl)target).removeRow((Integer) value);
                return;
            }
            case 6: {
                ((CTSheetViewsImpl)target).removeSheetView((Integer) value);
                return;
            }
            case 7: {
                ((CTSheetsImpl)target).removeSheet((Integer) value);
                return;
            }
            case 8: {
                ((CTSingleXmlCellsImpl)target).removeSingleXmlCell((Integer) value);
                return;
            }
            case 9: {
                ((CTSortStateImpl)target).removeSortCondition((Integer) value);
                return;
            }
            case 10: {
                ((CTSstImpl)target).removeSi((Integer) value);
                return;
            }
            case 11: {
                ((CTTableColumnsImpl)target).removeTableColumn((Integer) value);
                return;
            }
            case 12: {
                ((CTTablePartsImpl)target).removeTablePart((Integer) value);
                return;
            }
            case 13: {
                ((CTTableStyleImpl)target).removeTableStyleElement((Integer) value);
                return;
            }
            case 14: {
                ((CTTableStylesImpl)target).removeTableStyle((Integer) value);
                return;
            }
            // Kind 15 is the only case that works on a workbook-level list, its file recovery
            // entries.
            case 15: {
                ((CTWorkbookImpl)target).removeFileRecoveryPr((Integer) value);
                return;
            }
            // From here on, the targets are word-processing elements.
            case 16: {
                ((CTAbstractNumImpl)target).removeLvl((Integer) value);
                return;
            }
            case 17: {
                ((CTColumnsImpl)target).removeCol((Integer) value);
                return;
            }
            case 18: {
                ((CTCommentsImpl)target).removeComment((Integer) value);
                return;
            }
            case 19: {
                ((CTCustomXmlPrImpl)target).removeAttr((Integer) value);
                return;
            }
            case 20: {
                ((CTEndnotesImpl)target).removeEndnote((Integer) value);
                return;
            }
            case 21: {
                ((CTFootnotesImpl)target).removeFootnote((Integer) value);
                return;
            }
            case 22: {
                ((CTLatentStylesImpl)target).removeLsdException((Integer) value);
                return;
            }
            case 23: {
                ((CTNumImpl)target).removeLvlOverride((Integer) value);
                return;
            }
            // Kinds 24 and 25 call the same-named removeListItem on two different element classes,
            // so each needs its own case and the target's class must match the kind.
            case 24: {
                ((CTSdtComboBoxImpl)target).removeListItem((Integer) value);
                return;
            }
            case 25: {
                ((CTSdtDropDownListImpl)target).removeListItem((Integer) value);
                return;
            }
            case 26: {
                ((CTSdtEndPrImpl)target).removeRPr((Integer) value);
                return;
            }
            // Like kind 19, this removes an attr entry, but from a smart-tag properties element
            // rather than a custom-XML one.
            case 27: {
                ((CTSmartTagPrImpl)target).removeAttr((Integer) value);
                return;
            }
            case 28: {
                ((CTStyleImpl)target).removeTblStylePr((Integer) value);
                return;
            }
            // Reached by kind 29 and by any unlisted kind, including a negative one, so a wrong
            // kind with a non-styles target fails here with ClassCastException.
            default: {
                ((CTStylesImpl)target).removeStyle((Integer) value);
                return;
            }
        }
    }
}
