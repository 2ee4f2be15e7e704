/*
 * Reports how many cfvo children (kind 0) or color children (any other kind) a color-scale element
 * currently holds.
 */
package app.xlsx.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSizeSupplier implements Supplier {
    public final int kind;
    public final CTColorScaleImpl target;
    public ColorScaleSizeSupplier(final CTColorScaleImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The int count is boxed to the Integer that get() returns, and a count of 2 means
                // indexes 0 and 1 are valid for the accessor on the same list.
                return target.sizeOfCfvoArray();
            }
            default: {
                return target.sizeOfColorArray();
            }
        }
    }
}
