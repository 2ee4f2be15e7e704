/*
 * Exercises accessors over XMLBeans math objects. OMathElementAccessor with 0 inserts d elements
 * into an oMath, and OMathSizeSupplier with 14 counts them. OMathArraySetter replaces the d at
 * index 1, and DArrayAccessor with 1 inserts an e and returns it, while with 0 it returns the
 * existing e. ElementCountSupplier and ElementRemover with 2 count and remove the oMath children
 * of a paragraph.
 */
package zalmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

public class MathAccessorsTest {

    @Test
    public void insertsReadsSetsCountsAndRemovesMathElements() {
        CTOMathImpl math = (CTOMathImpl) CTOMath.Factory.newInstance();
        OMathSizeSupplier dCount = new OMathSizeSupplier(math, 14);
        new OMathElementAccessor(math, 0).apply(0);
        new OMathElementAccessor(math, 0).apply(1);
        assertEquals(2, dCount.get());

        CTD replacement = CTD.Factory.newInstance();
        replacement.addNewE();
        new OMathArraySetter(math, 0).accept(1, replacement);
        assertEquals(1, math.getDArray(1).sizeOfEArray());

        CTDImpl d = (CTDImpl) math.getDArray(1);
        Object inserted = new DArrayAccessor(d, 1).apply(1);
        // Comparing DOM nodes checks that the returned object is the element now at index 1.
        assertSame(d.getEArray(1).getDomNode(), ((org.apache.xmlbeans.XmlObject) inserted).getDomNode());
        assertEquals(2, d.sizeOfEArray());
        assertEquals(d.getEArray(0).getDomNode(),
                ((org.apache.xmlbeans.XmlObject) new DArrayAccessor(d, 0).apply(0)).getDomNode());

        CTOMathParaImpl para = (CTOMathParaImpl) CTOMathPara.Factory.newInstance();
        para.addNewOMath();
        para.addNewOMath();
        assertEquals(2, new ElementCountSupplier(para, 2).get());
        new ElementRemover(para, 2).accept(0);
        assertEquals(1, new ElementCountSupplier(para, 2).get());
    }
}
