/*
 * Forwards each observed value to a wrapped Function1 and exposes that function as its delegate.
 * Equality and hashing go through the wrapped function, so wrappers built around the same function
 * count as one whatever their kind. Every kind behaves the same in each method.
 */
package app.export;

import androidx.lifecycle.F_2;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Wraps any function as a LiveData observer; the kind tells apart the places that wrap one.
public final class ObserverWrapper implements F_2, FunctionAdapter {
    @Override
    public final void b(Object value) {
        switch (kind) {
            case 0 -> target.invoke(value);
            case 1 -> target.invoke(value);
            default -> target.invoke(value);
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0 -> {
                // Equal only to objects that are both F_2 and FunctionAdapter and whose delegate
                // equals target. For example, two wrappers of the same Function1 with kinds 0 and
                // 2 are equal.
                if ((o instanceof F_2) && (o instanceof FunctionAdapter)) {
                    Object other = ((FunctionAdapter) o).getFunctionDelegate();
                    return target.equals(other);
                }
                return false;
            }
            case 1 -> {
                if ((o instanceof F_2) && (o instanceof FunctionAdapter)) {
                    Object other = ((FunctionAdapter) o).getFunctionDelegate();
                    return target.equals(other);
                }
                return false;
            }
            default -> {
                if ((o instanceof F_2) && (o instanceof FunctionAdapter)) {
                    Object other = ((FunctionAdapter) o).getFunctionDelegate();
                    return target.equals(other);
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0 -> {
                // Hashes the target alone, so equal wrappers, which share an equal target, give
                // equal hashes.
                return target.hashCode();
            }
            case 1 -> {
                return target.hashCode();
            }
            default -> {
                return target.hashCode();
            }
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0 -> {
                return target;
            }
            case 1 -> {
                return target;
            }
            default -> {
                return target;
            }
        }
    }

    public final int kind;
    public final Function1 target;

    public ObserverWrapper(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
