/*
 * Deletes the child at a given position from an XmlBeans node, choosing the parent type and child
 * list by a kind code fixed at construction. accept() unboxes the index, switches on the code,
 * casts the node to the generated implementation class and calls its remove method. The code table
 * matches ElementCountSupplier's, so a caller can read a count with one code and remove with the
 * same code. With a count of 3, indices 0 to 2 name existing children.
 */
package zalmeza;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Consumer;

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
 * Consumer to remove child elements at an index.
 */
public final class ElementRemover implements Consumer {
    /**
     * Must match the runtime class of impl. A mismatch throws ClassCastException at the cast,
     * before anything is removed.
     */
    public final int kind;
    /**
     * Stored as the shared XmlBeans base class so one remover type covers every parent listed
     * below.
     */
    public final XmlComplexContentImpl impl;

    public ElementRemover(final XmlComplexContentImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(final Object inx) {
        // A null index throws NullPointerException and a non-Integer index throws
        // ClassCastException, both before any change to the document.
        final int index = (Integer) inx;
        // Used as a statement with no result, because each remove method only mutates the node.
        switch(kind) {
            case 0 -> ((CTMImpl) impl).removeMr(index);
            case 1 -> ((CTMRImpl) impl).removeE(index);
            case 2 -> ((CTOMathParaImpl) impl).removeOMath(index);
            case 3 -> ((CTCommentAuthorListImpl) impl).removeCmAuthor(index);
            case 4 -> ((CTCommentListImpl) impl).removeCm(index);
            case 5 -> ((CTCustomerDataListImpl) impl).removeCustData(index);
            case 6 -> ((CTEmbeddedFontListImpl) impl).removeEmbeddedFont(index);
            case 7 -> ((CTExtensionListImpl) impl).removeExt(index);
            case 8 -> ((CTSlideIdListImpl) impl).removeSldId(index);
            case 9 -> ((CTSlideMasterIdListImpl) impl).removeSldMasterId(index);
            case 10 -> ((CTTLTimeConditionListImpl) impl).removeCond(index);
            // The cast target is the class nested inside AlternateContentDocumentImpl, and the
            // call removes a choice child.
            case 11 -> ((AlternateContentDocumentImpl.AlternateContentImpl) impl).removeChoice(index);
            case 12 -> ((CTAuthorsImpl) impl).removeAuthor(index);
            case 13 -> ((CTAutoFilterImpl) impl).removeFilterColumn(index);
            case 14 -> ((CTBookViewsImpl) impl).removeWorkbookView(index);
            case 15 -> ((CTBordersImpl) impl).removeBorder(index);
            case 16 -> ((CTCacheFieldImpl) impl).removeMpMap(index);
            case 17 -> ((CTCacheFieldsImpl) impl).removeCacheField(index);
            case 18 -> ((CTCalcChainImpl) impl).removeC(index);
            case 19 -> ((CTCellStyleXfsImpl) impl).removeXf(index);
            case 20 -> ((CTCellWatchesImpl) impl).removeCellWatch(index);
            // Kinds 19 and 21 both call removeXf, but on CTCellStyleXfsImpl and CTCellXfsImpl
            // respectively, so the code alone decides which parent is expected.
            case 21 -> ((CTCellXfsImpl) impl).removeXf(index);
            case 22 -> ((CTCfRuleImpl) impl).removeFormula(index);
            case 23 -> ((CTColFieldsImpl) impl).removeField(index);
            case 24 -> ((CTColsImpl) impl).removeCol(index);
            // Fully qualified because the presentation CTCommentListImpl already owns the simple
            // name for kind 4. This case removes comment children rather than cm children.
            case 25 -> ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) impl).removeComment(index);
            case 26 -> ((CTConditionalFormattingImpl) impl).removeCfRule(index);
            case 27 -> ((CTControlsImpl) impl).removeControl(index);
            case 28 -> ((CTCustomPropertiesImpl) impl).removeCustomPr(index);
            // Every kind outside 0 to 28, negatives included, falls here. It throws
            // ClassCastException unless impl is a CTCustomSheetViewsImpl.
            default -> ((CTCustomSheetViewsImpl) impl).removeCustomSheetView(index);
        };
    }
}
