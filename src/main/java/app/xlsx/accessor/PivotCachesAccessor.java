/*
 * Fetches the pivot cache at an index of a pivot-caches element when kind is 0, or for any other
 * kind inserts a new pivot cache at that index and returns it.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCachesAccessor implements Function {
    public final int kind;
    public final CTPivotCachesImpl target;
    public PivotCachesAccessor(final CTPivotCachesImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                return target.getPivotCacheArray((Integer) value);
            }
            default: {
                // Inserting moves the existing entries from that index onward up by one position.
                return target.insertNewPivotCache((Integer) value);
            }
        }
    }
}
