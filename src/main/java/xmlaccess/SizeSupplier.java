/*
 * Produces a size or a supplied value from a target held as Object, with the op code deciding both
 * how the target is cast and what is read. Ops 0 to 8 and 18 onward ask an XmlBeans element for
 * the count of one child list, op 9 delegates to a commons-io IOSupplier, and ops 10 to 17 read a
 * public size field of one of the containers types. Because the cast happens on every get, an op
 * paired with the wrong target class throws ClassCastException only when get is called.
 */
package xmlaccess;

import org.apache.commons.io.function.IOSupplier;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import containers.ElementArray;
import containers.ElementBuffer;
import containers.ElementList;
import containers.ElementMap;
import containers.ElementPath;
import containers.ElementQueue;
import containers.ElementSet;
import containers.ElementStack;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

/** Calls sizeOf<child>Array(), reads a size field or gets a supplied value, depending on op */
public final class SizeSupplier implements Supplier {

    /**
     * Fixed code, 0 to 23 listed; every other value, including negatives, counts UnionImpl simple
     * types.
     */
    public final int op;
    public final Object target;

    /**
     * Takes op first and target second, the same order as IndexRemover, whose ops 0 to 8 match
     * these on the same element types.
     */
    public SizeSupplier(int op, Object target) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:
                return ((CTTabsImpl) target).sizeOfTabArray();
            case 1:
                return ((CTTblGridBaseImpl) target).sizeOfGridColArray();
            case 2:
                return ((CellTypeImpl) target).sizeOfRefByArray();
            case 3:
                return ((ConnectsTypeImpl) target).sizeOfConnectArray();
            case 4:
                return ((PagesTypeImpl) target).sizeOfPageArray();
            case 5:
                return ((ShapesTypeImpl) target).sizeOfShapeArray();
            case 6:
                return ((StyleSheetsTypeImpl) target).sizeOfStyleSheetArray();
            case 7:
                return ((CTFormulasImpl) target).sizeOfFArray();
            case 8:
                return ((CTHandlesImpl) target).sizeOfHArray();
            case 9:
                // Returns whatever the supplier yields, which need not be a number; getUnchecked
                // rethrows an IOException wrapped in UncheckedIOException.
                return ((IOSupplier) target).getUnchecked();
            // Ops 10 to 17 read the size field directly rather than calling a method, so the value
            // is whatever the container last stored there.
            case 10:
                return ((ElementList) target).size;
            case 11:
                return ((ElementSet) target).size;
            case 12:
                return ((ElementStack) target).size;
            case 13:
                return ((ElementQueue) target).size;
            case 14:
                return ((ElementMap) target).size;
            case 15:
                // ElementPath reports one less than its size field: a stored size of 3 gives 2,
                // and a stored size of 0 gives -1.
                return ((ElementPath) target).size - 1;
            case 16:
                return ((ElementArray) target).size;
            case 17:
                return ((ElementBuffer) target).size;
            // Ops 18 to 23 and the default correspond to IndexRemover ops 10 to 15 and its
            // default, on the same element types.
            case 18:
                return ((TestCaseImpl.FilesImpl) target).sizeOfFileArray();
            case 19:
                return ((TestsDocumentImpl.TestsImpl) target).sizeOfTestArray();
            case 20:
                return ((ExtensionconfigImpl) target).sizeOfInterfaceArray();
            case 21:
                return ((DownloadedSchemaEntryImpl) target).sizeOfSchemaLocationArray();
            case 22:
                return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).sizeOfEntryArray();
            case 23:
                return ((KeybaseImpl) target).sizeOfFieldArray();
            default:
                return ((UnionDocumentImpl.UnionImpl) target).sizeOfSimpleTypeArray();
        }
    }
}
