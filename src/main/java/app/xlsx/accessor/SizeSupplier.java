/*
 * Returns the element count of one child array on an XMLBeans complex-content bean as a boxed
 * Integer. The selector picks both the concrete bean class to cast to and the sizeOf call to make.
 * Callers must pair each selector with a target of the matching class. For example, selector 10
 * casts to CTExternalSheetDataImpl and calls sizeOfRowArray, so handing it a CTFontsImpl throws
 * ClassCastException when get runs, not when the supplier is built. Selector 1 reports the length
 * of the same Cfvo array that DataBarCfvoAccessor indexes.
 */
package app.xlsx.accessor;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

/**
 * Supplies the size of one child element array of the wrapped bean;
 * the selector decides which bean type and which array.
 */
public final class SizeSupplier implements Supplier {
	/**
	 * Held as the shared XmlComplexContentImpl supertype so one class can serve every bean type in
	 * the switch. Its real class is checked only by the cast inside get.
	 */
	public final XmlComplexContentImpl target;
	/**
	 * Values 0 to 28 each name a specific bean type. Every other value, whether negative or 29 and
	 * above, reaches the default and is treated as a CTPivotCachesImpl.
	 */
	public final int selector;
	
	/**
	 * Neither argument is checked here. A null target or a selector that does not fit the target
	 * fails only on the first get.
	 */
	public SizeSupplier(XmlComplexContentImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	/**
	 * Each call reads the size from the bean again, so the result reflects inserts and removals
	 * made between calls rather than a cached count.
	 */
	@Override
	public final Object get() {
		switch (selector) {
			case 0 : return ((CTCustomWorkbookViewsImpl)
						target).sizeOfCustomWorkbookViewArray();
			case 1 : return ((CTDataBarImpl)
						target).sizeOfCfvoArray();
			case 2 : return ((CTDataFieldsImpl)
						target).sizeOfDataFieldArray();
			case 3 : return ((CTDataValidationsImpl)
						target).sizeOfDataValidationArray();
			case 4 : return ((CTDefinedNamesImpl)
						target).sizeOfDefinedNameArray();
			case 5 : return ((CTDxfsImpl)
						target).sizeOfDxfArray();
			case 6 : return ((CTExtensionListImpl)
						target).sizeOfExtArray();
			// This is the same method name as case 4, but on CTExternalDefinedNamesImpl, so
			// selectors 4 and 7 are not interchangeable.
			case 7 : return ((CTExternalDefinedNamesImpl)
						target).sizeOfDefinedNameArray();
			case 8 : return ((CTExternalReferencesImpl)
						target).sizeOfExternalReferenceArray();
			case 9 : return ((CTExternalRowImpl)
						target).sizeOfCellArray();
			case 10 : return ((CTExternalSheetDataImpl)
						target).sizeOfRowArray();
			case 11 : return ((CTExternalSheetDataSetImpl)
						target).sizeOfSheetDataArray();
			case 12 : return ((CTExternalSheetNamesImpl)
						target).sizeOfSheetNameArray();
			case 13 : return ((CTFillsImpl)
						target).sizeOfFillArray();
			case 14 : return ((CTFontsImpl)
						target).sizeOfFontArray();
			case 15 : return ((CTFunctionGroupsImpl)
						target).sizeOfFunctionGroupArray();
			case 16 : return ((CTHyperlinksImpl)
						target).sizeOfHyperlinkArray();
			// Selector 1 and this one both call sizeOfCfvoArray, on CTDataBarImpl and
			// CTIconSetImpl respectively. The selector, not the method, decides which cast
			// applies.
			case 17 : return ((CTIconSetImpl)
						target).sizeOfCfvoArray();
			case 18 : return ((CTIgnoredErrorsImpl)
						target).sizeOfIgnoredErrorArray();
			case 19 : return ((CTIndexedColorsImpl)
						target).sizeOfRgbColorArray();
			case 20 : return ((CTItemsImpl)
						target).sizeOfItemArray();
			case 21 : return ((CTMergeCellsImpl)
						target).sizeOfMergeCellArray();
			case 22 : return ((CTNumFmtsImpl)
						target).sizeOfNumFmtArray();
			case 23 : return ((CTOleObjectsImpl)
						target).sizeOfOleObjectArray();
			case 24 : return ((CTPageBreakImpl)
						target).sizeOfBrkArray();
			case 25 : return ((CTPageFieldsImpl)
						target).sizeOfPageFieldArray();
			case 26 : return ((CTPivotAreaReferenceImpl)
						target).sizeOfXArray();
			case 27 : return ((CTPivotAreaReferencesImpl)
						target).sizeOfReferenceArray();
			case 28 : return ((CTPivotCacheRecordsImpl)
						target).sizeOfRArray();
			// The catch-all for every unlisted selector, so an out-of-range value surfaces as a
			// ClassCastException unless the target really is a CTPivotCachesImpl.
			default : return ((CTPivotCachesImpl)
						target).sizeOfPivotCacheArray();
		}
	}
}
