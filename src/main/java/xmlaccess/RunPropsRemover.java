/*
 * Deletes one formatting child, by index, from an original run-properties element; the op given at
 * construction selects which of nine child kinds is affected, and accept takes the index as an
 * Integer.
 */
package xmlaccess;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

/** Calls remove<child>(<index>) */
public final class RunPropsRemover implements Consumer {

    public final int op;
    public final CTRPrOriginalImpl target;

    public RunPropsRemover(CTRPrOriginalImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        // Ops 0 to 5 use the same numbering as RunPropsSizeSupplier, but from 6 on they diverge:
        // op 6 removes Strike here while it counts Em there, and the default removes Color while
        // the sizer's default counts Strike.
        switch (op) {
            case 0: {
                // removeOutline
                target.removeOutline((int) i);
                break;
            }
            case 1: {
                // removeBCs
                target.removeBCs((int) i);
                break;
            }
            case 2: {
                // removeRFonts
                target.removeRFonts((int) i);
                break;
            }
            case 3: {
                // removeRtl
                target.removeRtl((int) i);
                break;
            }
            case 4: {
                // removeShd
                target.removeShd((int) i);
                break;
            }
            case 5: {
                // removeSnapToGrid
                target.removeSnapToGrid((int) i);
                break;
            }
            case 6: {
                // removeStrike
                target.removeStrike((int) i);
                break;
            }
            case 7: {
                // removeEm
                target.removeEm((int) i);
                break;
            }
            default: {
                // removeColor
                target.removeColor((int) i);
            }
        }
    }

}
