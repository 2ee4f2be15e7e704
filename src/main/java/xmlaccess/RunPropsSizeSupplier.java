/*
 * Counts the children of one formatting kind in an original run-properties element and returns the
 * count boxed as an Integer, with the kind chosen by the op fixed at construction.
 */
package xmlaccess;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

/** Calls sizeOf<child>Array() */
public final class RunPropsSizeSupplier implements Supplier {

    public final int op;
    public final CTRPrOriginalImpl target;

    public RunPropsSizeSupplier(CTRPrOriginalImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:
                return target.sizeOfOutlineArray();
            case 1:
                return target.sizeOfBCsArray();
            case 2:
                return target.sizeOfRFontsArray();
            case 3:
                return target.sizeOfRtlArray();
            case 4:
                return target.sizeOfShdArray();
            case 5:
                return target.sizeOfSnapToGridArray();
            case 6:
                return target.sizeOfEmArray();
            case 7:
                return target.sizeOfColorArray();
            // Op 8 and every unlisted code count Strike children, which RunPropsRemover removes
            // with op 6.
            default: {
                return target.sizeOfStrikeArray();
            }
        }
    }

}
