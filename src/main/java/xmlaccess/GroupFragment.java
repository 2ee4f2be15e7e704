/*
 * Removes one child, by index, from a direction-content run element through the Consumer
 * interface; the op set in the constructor chooses which child list loses the entry.
 */
package xmlaccess;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class GroupFragment implements Consumer {

    public final int op;
    public final CTDirContentRunImpl target;

    public GroupFragment(CTDirContentRunImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // The index must be an Integer, since the cast unboxes it; op 3 and every unlisted code
        // remove a CommentRangeEnd, whereas in DirContentRunSizer op 2 counts CommentRangeEnd.
        switch (op) {
            case 0: {
                // removeOMath
                target.removeOMath((int) index);
                break;
            }
            case 1: {
                // removeIns
                target.removeIns((int) index);
                break;
            }
            case 2: {
                // removeCustomXmlMoveFromRangeEnd
                target.removeCustomXmlMoveFromRangeEnd((int) index);
                break;
            }
            default: {
                // removeCommentRangeEnd
                target.removeCommentRangeEnd((int) index);
            }
        }
    }

}
