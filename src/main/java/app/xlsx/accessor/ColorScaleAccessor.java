/*
 * Gives indexed access to the two child lists of a color-scale element, its cfvo entries and its
 * colors, either fetching the element at an index or inserting a new one there and returning it.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleAccessor implements Function {
    public final int kind;
    public final CTColorScaleImpl target;
    public ColorScaleAccessor(final CTColorScaleImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object apply(Object value) {
        // Kinds 0 and 2 fetch, while kind 1 and any kind other than 0, 1 or 2 insert, so an
        // unexpected kind silently inserts a color.
        switch (kind) {
            case 0: {
                return target.getCfvoArray((Integer) value);
            }
            case 1: {
                return target.insertNewCfvo((Integer) value);
            }
            case 2: {
                return target.getColorArray((Integer) value);
            }
            default: {
                return target.insertNewColor((Integer) value);
            }
        }
    }
}
