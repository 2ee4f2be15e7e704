/*
 * Removes a child at a given index from one of several XmlBeans element types chosen by an op
 * code, and with op 9 works on a KeyTable instead. The target is held as Object and cast on each
 * accept to the type its op expects, so op and target class must be chosen together; a mismatch
 * only shows up as a ClassCastException when accept runs. Ops 0 to 8 match SizeSupplier ops 0 to 8
 * on the same types, and ops 10 to 15 and the default match SizeSupplier ops 18 to 23 and its
 * default, so a count from one and a removal from the other can be paired.
 */
package xmlaccess;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

import tables.KeyTable;

/** Calls remove<child>(<parameter>); op 9 instead puts the parameter into a KeyTable */
public final class IndexRemover implements Consumer {

    /**
     * Fixed operation code; 0 to 15 select a case, and all other values fall to the UnionImpl
     * simple-type removal.
     */
    public final int op;
    public final Object target;

    /**
     * Unlike the typed accessors in this package, this constructor takes the op code first and the
     * target second.
     */
    public IndexRemover(int op, Object target) {
        this.op = op;
        this.target = target;
    }

    /**
     * In the removal cases the argument is cast to Integer and unboxed, so null throws
     * NullPointerException; for op 9 it goes to the table uncast and may be of any type.
     */
    @Override
    public final void accept(Object i) {
        switch (op) {
            case 0: {
                ((CTTabsImpl) target).removeTab((Integer) i);
                break;
            }
            case 1: {
                ((CTTblGridBaseImpl) target).removeGridCol((Integer) i);
                break;
            }
            case 2: {
                ((CellTypeImpl) target).removeRefBy((Integer) i);
                break;
            }
            case 3: {
                ((ConnectsTypeImpl) target).removeConnect((Integer) i);
                break;
            }
            case 4: {
                ((PagesTypeImpl) target).removePage((Integer) i);
                break;
            }
            case 5: {
                ((ShapesTypeImpl) target).removeShape((Integer) i);
                break;
            }
            case 6: {
                ((StyleSheetsTypeImpl) target).removeStyleSheet((Integer) i);
                break;
            }
            case 7: {
                ((CTFormulasImpl) target).removeF((Integer) i);
                break;
            }
            case 8: {
                ((CTHandlesImpl) target).removeH((Integer) i);
                break;
            }
            case 9: {
                KeyTable table = (KeyTable) target;
                table.put(i, null);
                // The table's public modCount field is raised here by the caller rather than
                // inside put.
                table.modCount++;
                break;
            }
            case 10: {
                ((TestCaseImpl.FilesImpl) target).removeFile((Integer) i);
                break;
            }
            case 11: {
                ((TestsDocumentImpl.TestsImpl) target).removeTest((Integer) i);
                break;
            }
            case 12: {
                ((ExtensionconfigImpl) target).removeInterface((Integer) i);
                break;
            }
            case 13: {
                ((DownloadedSchemaEntryImpl) target).removeSchemaLocation((Integer) i);
                break;
            }
            case 14: {
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).removeEntry((Integer) i);
                break;
            }
            case 15: {
                ((KeybaseImpl) target).removeField((Integer) i);
                break;
            }
            default: {
                ((UnionDocumentImpl.UnionImpl) target).removeSimpleType((Integer) i);
            }
        }
    }

}
