/*
 * Replaces the child at an index in one of four child lists of a paragraph element, exposed as a
 * BiConsumer that takes the index and the new value. The op chosen at construction selects the
 * list, and the value is cast to that list's XmlBeans type before the setter runs.
 */
package xmlaccess;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/** Calls set<child>Array(<parameter, value>) */
public final class ParagraphArraySetter implements BiConsumer {

    public final int op;
    public final CTPImpl target;

    public ParagraphArraySetter(CTPImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object i, Object value) {
        // Op 3 and any unlisted code set an R run; a value of the wrong type throws
        // ClassCastException, while null passes the cast and reaches the setter.
        switch (op) {
            case 0: {
                // setOMathArray
                target.setOMathArray((int) i, (CTOMath) value);
                break;
            }
            case 1: {
                // setDelArray
                target.setDelArray((int) i, (CTRunTrackChange) value);
                break;
            }
            case 2: {
                // setProofErrArray
                target.setProofErrArray((int) i, (CTProofErr) value);
                break;
            }
            default: {
                // setRArray
                target.setRArray((int) i, (CTR) value);
            }
        }
    }

}
