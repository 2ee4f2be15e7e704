/*
 * Adapts a two-argument SuspendLambda to abstract methods: create calls a with its two arguments
 * in reverse order, and invokeSuspend passes its result to t and returns what t returns.
 */
package V3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Minified name of kotlin.coroutines.jvm.internal.SuspendLambda (arity 2): a = create with its
 * arguments swapped, t = invokeSuspend.
 */
public abstract class f_2 extends SuspendLambda {
    public f_2(Continuation completion) {
        // Arity 2 counts the lambda's one argument plus its continuation.
        super(2, completion);
    }

    public abstract Continuation a(Continuation completion, Object value);

    public abstract Object t(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }
}
