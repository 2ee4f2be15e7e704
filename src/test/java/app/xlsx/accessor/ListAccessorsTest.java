/*
 * Exercises list accessors over XMLBeans objects for a color scale's cfvo children and a table
 * grid's columns. With a second argument of 1, ColorScaleAccessor inserts a new element at the
 * given index, so two inserts at 0 push the first element to index 1. With 0, it returns the
 * element already at that index. The setter, remover and size supplier then act on index 0 and on
 * the count, and ArrayFactory(4) yields an array of STTrueFalseBlank.Enum.
 */
package app.xlsx.accessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColorScale;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STCfvoType;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

import xmlaccess.GridColAccessor;
import xmlaccess.IndexRemover;
import xmlaccess.SizeSupplier;

public class ListAccessorsTest {

    @Test
    public void insertsReadsSetsCountsAndRemovesChildren() {
        CTColorScaleImpl scale = (CTColorScaleImpl) CTColorScale.Factory.newInstance();
        Object first = new ColorScaleAccessor(scale, 1).apply(0);
        new ColorScaleAccessor(scale, 1).apply(0);
        assertSame(scale.getCfvoArray(1), first);
        assertSame(first, new ColorScaleAccessor(scale, 0).apply(1));
        CTCfvo max = CTCfvo.Factory.newInstance();
        max.setType(STCfvoType.MAX);
        new ColorScaleSetter(scale, 0).accept(0, max);
        assertEquals(STCfvoType.MAX, scale.getCfvoArray(0).getType());
        new ColorScaleRemover(scale, 0).accept(0);
        assertEquals(1, new ColorScaleSizeSupplier(scale, 0).get());

        CTTblGridBaseImpl grid = (CTTblGridBaseImpl) CTTblGrid.Factory.newInstance();
        new GridColAccessor(grid, 1).apply(0);
        new GridColAccessor(grid, 1).apply(1);
        // After two column inserts, removing index 0 leaves one column.
        new IndexRemover(1, grid).accept(0);
        assertEquals(1, new SizeSupplier(1, grid).get());

        assertEquals(STTrueFalseBlank.Enum[].class, new ArrayFactory(4).apply(2).getClass());
    }
}
