/*
 * Replaces the child at an index in a color-scale element's cfvo list (kind 0) or color list (any
 * other kind) with the element passed in.
 */
package app.xlsx.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSetter implements BiConsumer {
    public final int kind;
    public final CTColorScaleImpl target;
    public ColorScaleSetter(final CTColorScaleImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The first argument is the Integer index. The second must match the list, CTCfvo for kind 0
     * and CTColor otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object first, Object second) {
        switch (kind) {
            case 0: {
                target.setCfvoArray((Integer) first, (CTCfvo) second);
                return;
            }
            default: {
                target.setColorArray((Integer) first, (CTColor) second);
                return;
            }
        }
    }
}
