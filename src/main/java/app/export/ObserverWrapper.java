package app.export;

import androidx.lifecycle.F_2;

import collections.TransactionObserverLambda;
import functions.Invoke1;
import runtime.FunctionAdapter;

// Kinds 0 and 1 wrap a DialogShowHandler, any other kind a TransactionObserverLambda.
public final class ObserverWrapper implements F_2, FunctionAdapter {
    /**
     * Passes each observed value to the wrapped function. Kinds 0 and 1 behave the same.
     */
    @Override
    public final void b(Object value) {
        switch (kind) {
            case 0 -> ((DialogShowHandler) target).invoke(value);
            case 1 -> ((DialogShowHandler) target).invoke(value);
            default -> ((TransactionObserverLambda) target).invoke(value);
        }
    }

    /**
     * Equality is decided by the wrapped function. Any object that is both F_2 and FunctionAdapter
     * and wraps an equal function counts as equal, so two wrappers of one handler are treated as
     * the same observer.
     */
    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0 -> {
                if ((o instanceof F_2) && (o instanceof FunctionAdapter)) {
                    Invoke1 other = ((FunctionAdapter) o).getSource();
                    return ((DialogShowHandler) target).equals(other);
                }
                return false;
            }
            case 1 -> {
                if ((o instanceof F_2) && (o instanceof FunctionAdapter)) {
                    Invoke1 other = ((FunctionAdapter) o).getSource();
                    return ((DialogShowHandler) target).equals(other);
                }
                return false;
            }
            default -> {
                if ((o instanceof F_2) && (o instanceof FunctionAdapter)) {
                    Invoke1 other = ((FunctionAdapter) o).getSource();
                    return ((TransactionObserverLambda) target).equals(other);
                }
                return false;
            }
        }
    }

    /**
     * Uses the target's hash code so that it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0 -> {
                return ((DialogShowHandler) target).hashCode();
            }
            case 1 -> {
                return ((DialogShowHandler) target).hashCode();
            }
            default -> {
                return ((TransactionObserverLambda) target).hashCode();
            }
        }
    }

    @Override
    public final Invoke1 getSource() {
        // Always returns target. The cast fails only when kind does not match target's actual
        // type.
        switch (kind) {
            case 0 -> {
                return (DialogShowHandler) target;
            }
            case 1 -> {
                return (DialogShowHandler) target;
            }
            default -> {
                return (TransactionObserverLambda) target;
            }
        }
    }

    public final int kind;
    public final Invoke1 target;

    /**
     * kind must match target: 0 or 1 for a DialogShowHandler, anything else for a
     * TransactionObserverLambda. A mismatch throws ClassCastException on first use.
     */
    public ObserverWrapper(Invoke1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
