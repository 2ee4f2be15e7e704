/*
 * Reads or inserts formatting children of an original run-properties element at a given index,
 * through a Function whose behaviour is fixed by the op passed to the constructor. apply unboxes
 * its Integer argument and returns the XmlBeans getter or insertNew result for the selected child
 * kind.
 */
package xmlaccess;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

/** Calls insertNew<child>(<index>) or get<child>Array(<index>) **/
public final class RunPropsAccessor implements Function {

    public final int op;
    public final CTRPrOriginalImpl target;

    public RunPropsAccessor(CTRPrOriginalImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    /**
     * A null or non-Integer argument throws at the (int) cast, before the target is touched.
     */
    @Override
    public final Object apply(Object i) {
        // Most kinds use an adjacent get/insert pair, but Strike is read with op 0 and inserted
        // with op 9. These codes do not match RunPropsRemover or RunPropsSizeSupplier, where op 1
        // is BCs rather than Outline.
        switch (op) {
            case 0: {
                // getStrikeArray
                return target.getStrikeArray((int) i);
            }
            case 1: {
                // getOutlineArray
                return target.getOutlineArray((int) i);
            }
            case 2: {
                // insertNewOutline
                return target.insertNewOutline((int) i);
            }
            case 3: {
                // getBCsArray
                return target.getBCsArray((int) i);
            }
            case 4: {
                // insertNewBCs
                return target.insertNewBCs((int) i);
            }
            case 5: {
                // getRFontsArray
                return target.getRFontsArray((int) i);
            }
            case 6: {
                // insertNewRFonts
                return target.insertNewRFonts((int) i);
            }
            case 7: {
                // getRtlArray
                return target.getRtlArray((int) i);
            }
            case 8: {
                // insertNewRtl
                return target.insertNewRtl((int) i);
            }
            case 9: {
                // insertNewStrike
                return target.insertNewStrike((int) i);
            }
            case 10: {
                // getShdArray
                return target.getShdArray((int) i);
            }
            case 11: {
                // insertNewShd
                return target.insertNewShd((int) i);
            }
            case 12: {
                // getSnapToGridArray
                return target.getSnapToGridArray((int) i);
            }
            case 13: {
                // insertNewSnapToGrid
                return target.insertNewSnapToGrid((int) i);
            }
            case 14: {
                // getEmArray
                return target.getEmArray((int) i);
            }
            case 15: {
                // insertNewEm
                return target.insertNewEm((int) i);
            }
            case 16: {
                // getColorArray
                return target.getColorArray((int) i);
            }
            // Op 17 and any other unlisted code insert a new Color child at the index.
            default: {
                // insertNewColor
                return target.insertNewColor((int) i);
            }
        }
    }

}
