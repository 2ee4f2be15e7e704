/*
 * Reports how many children of one repeating element an XmlBeans node holds, across math,
 * presentation and spreadsheet parts. The constructor fixes the node and a kind code. get()
 * switches on the code, casts the node to the matching generated implementation class and calls
 * its sizeOf...Array method. Codes 0 to 28 and the default use the same table as ElementRemover,
 * so one code pairs a count with a removal on the same child list.
 */
package zalmeza;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

/**
 * Supplier for child element counts.
 */
public final class ElementCountSupplier implements Supplier {
    /**
     * Picks both the parent class and the child list. It must match the runtime class of impl, or
     * the cast in get() throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as the common XmlBeans base class so one field can serve all thirty parent types. Each
     * case narrows it with a cast.
     */
    public final XmlComplexContentImpl impl;

    public ElementCountSupplier(final XmlComplexContentImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        return
        switch(kind) {
            case 0 -> ((CTMImpl) impl).sizeOfMrArray();
            case 1 -> ((CTMRImpl) impl).sizeOfEArray();
            case 2 -> ((CTOMathParaImpl) impl).sizeOfOMathArray();
            case 3 -> ((CTCommentAuthorListImpl) impl).sizeOfCmAuthorArray();
            case 4 -> ((CTCommentListImpl) impl).sizeOfCmArray();
            case 5 -> ((CTCustomerDataListImpl) impl).sizeOfCustDataArray();
            case 6 -> ((CTEmbeddedFontListImpl) impl).sizeOfEmbeddedFontArray();
            case 7 -> ((CTExtensionListImpl) impl).sizeOfExtArray();
            case 8 -> ((CTSlideIdListImpl) impl).sizeOfSldIdArray();
            case 9 -> ((CTSlideMasterIdListImpl) impl).sizeOfSldMasterIdArray();
            case 10 -> ((CTTLTimeConditionListImpl) impl).sizeOfCondArray();
            // The cast target is the class nested inside AlternateContentDocumentImpl, not the
            // document class itself.
            case 11 -> ((AlternateContentDocumentImpl.AlternateContentImpl) impl).sizeOfChoiceArray();
            case 12 -> ((CTAuthorsImpl) impl).sizeOfAuthorArray();
            case 13 -> ((CTAutoFilterImpl) impl).sizeOfFilterColumnArray();
            case 14 -> ((CTBookViewsImpl) impl).sizeOfWorkbookViewArray();
            case 15 -> ((CTBordersImpl) impl).sizeOfBorderArray();
            case 16 -> ((CTCacheFieldImpl) impl).sizeOfMpMapArray();
            case 17 -> ((CTCacheFieldsImpl) impl).sizeOfCacheFieldArray();
            case 18 -> ((CTCalcChainImpl) impl).sizeOfCArray();
            case 19 -> ((CTCellStyleXfsImpl) impl).sizeOfXfArray();
            case 20 -> ((CTCellWatchesImpl) impl).sizeOfCellWatchArray();
            // Kinds 19 and 21 both call sizeOfXfArray, but on different classes
            // (CTCellStyleXfsImpl and CTCellXfsImpl). Swapping the two codes still compiles and
            // only fails at the cast.
            case 21 -> ((CTCellXfsImpl) impl).sizeOfXfArray();
            case 22 -> ((CTCfRuleImpl) impl).sizeOfFormulaArray();
            case 23 -> ((CTColFieldsImpl) impl).sizeOfFieldArray();
            case 24 -> ((CTColsImpl) impl).sizeOfColArray();
            // This class is written fully qualified because the simple name CTCommentListImpl is
            // already imported for the presentation list used by kind 4. Kind 4 counts cm
            // children, while kind 25 counts comment children of the spreadsheet list.
            case 25 -> ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) impl).sizeOfCommentArray();
            case 26 -> ((CTConditionalFormattingImpl) impl).sizeOfCfRuleArray();
            case 27 -> ((CTControlsImpl) impl).sizeOfControlArray();
            case 28 -> ((CTCustomPropertiesImpl) impl).sizeOfCustomPrArray();
            // Every kind outside 0 to 28, negatives included, lands here. An unknown code
            // therefore does not fail in the switch; it fails at the cast unless impl really is a
            // CTCustomSheetViewsImpl.
            default -> ((CTCustomSheetViewsImpl) impl).sizeOfCustomSheetViewArray();
        };
    }
}
