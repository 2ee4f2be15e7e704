package suspending;

import kotlin.coroutines.Continuation;

/**
 * Minified name of kotlin.coroutines.jvm.internal.SuspendLambda; the same base as
 * coroutines.SuspendLambdaBase, under the other name that callers use.
 */
public abstract class SuspendLambdaBase extends coroutines.SuspendLambdaBase {
    public SuspendLambdaBase(Continuation completion) {
        super(completion);
    }
}
