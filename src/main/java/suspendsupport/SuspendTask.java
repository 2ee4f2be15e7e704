package suspendsupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Minified name of kotlin.coroutines.jvm.internal.SuspendLambda (arity 2): create takes its
 * arguments swapped.
 */
public abstract class SuspendTask extends SuspendLambda {
    public SuspendTask(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
