/*
 * Gives positional access to a pivot-fields element's fields: kind 0 fetches the field at an
 * index, and any other kind inserts a new one there and returns it.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

/**
 * Pairs with kind 0 of ElementSizeSupplier and ElementRemover, which count and remove fields in
 * the same list.
 */
public final class PivotFieldsAccessor implements Function {
    public final int kind;
    public final CTPivotFieldsImpl target;
    public PivotFieldsAccessor(final CTPivotFieldsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                return target.getPivotFieldArray((Integer) value);
            }
            default: {
                return target.insertNewPivotField((Integer) value);
            }
        }
    }
}
