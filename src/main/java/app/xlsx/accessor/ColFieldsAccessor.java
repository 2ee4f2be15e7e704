/*
 * Reads or creates field entries of a column-fields element by position, with the kind fixed at
 * construction choosing which.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldsAccessor implements Function {
    public final int kind;
    public final CTColFieldsImpl target;
    public ColFieldsAccessor(final CTColFieldsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                return target.getFieldArray((Integer) value);
            }
            // Any kind other than 0 inserts a new field at the given Integer index and returns it,
            // and a null index fails on unboxing.
            default: {
                return target.insertNewField((Integer) value);
            }
        }
    }
}
