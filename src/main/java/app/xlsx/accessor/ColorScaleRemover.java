/*
 * Removes the child at a given index from a color-scale element's cfvo list when kind is 0, or
 * from its color list for any other kind.
 */
package app.xlsx.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleRemover implements Consumer {
    public final int kind;
    public final CTColorScaleImpl target;
    public ColorScaleRemover(final CTColorScaleImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                // The index is unboxed from an Integer, so a null argument throws
                // NullPointerException.
                target.removeCfvo((Integer) value);
                return;
            }
            default: {
                target.removeColor((Integer) value);
                return;
            }
        }
    }
}
