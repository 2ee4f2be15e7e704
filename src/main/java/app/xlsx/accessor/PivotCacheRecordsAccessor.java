/*
 * Fetches the R entry at an index of a pivot-cache-records element for kind 0, or for any other
 * kind inserts a new one at that index and returns it.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordsAccessor implements Function {
    public final int kind;
    public final CTPivotCacheRecordsImpl target;
    public PivotCacheRecordsAccessor(final CTPivotCacheRecordsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object apply(Object value) {
        // The argument is unboxed from Integer, so null throws NullPointerException.
        switch (kind) {
            case 0: {
                return target.getRArray((Integer) value);
            }
            default: {
                return target.insertNewR((Integer) value);
            }
        }
    }
}
