/*
 * Exposes the grid-column list of a table grid element as a Function that, depending on a fixed
 * op, reads the column at an index (op 0) or inserts a new one there (any other op) and returns
 * it.
 */
package xmlaccess;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

/** Calls insertNewGridCol(<index>) or getGridColArray(<index>) **/
public final class GridColAccessor implements Function {

    public final int op;
    public final CTTblGridBaseImpl target;

    public GridColAccessor(CTTblGridBaseImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                return target.getGridColArray((int) i);
            default: {
                return target.insertNewGridCol((int) i);
            }
        }
    }

}
