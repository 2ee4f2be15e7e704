/*
 * Wraps one count query on a direction-content run element as a Supplier: the op fixed at
 * construction picks which child list is counted, and get returns that count boxed as an Integer.
 */
package xmlaccess;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSizer implements Supplier {

    public final int op;
    public final CTDirContentRunImpl target;

    public DirContentRunSizer(CTDirContentRunImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0: {
                // sizeOfOMathArray
                return target.sizeOfOMathArray();
            }
            case 1: {
                // sizeOfCustomXmlMoveFromRangeEndArray
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 2: {
                // sizeOfCommentRangeEndArray
                return target.sizeOfCommentRangeEndArray();
            }
            // Op 3 and any unlisted code count Ins children; the numbering differs from
            // GroupFragment, where op 1 removes Ins.
            default: {
                // sizeOfInsArray
                return target.sizeOfInsArray();
            }
        }
    }

}
