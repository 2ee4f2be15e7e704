package suspendsupport;

import kotlin.coroutines.Continuation;

/**
 * Minified name of kotlin.coroutines.jvm.internal.SuspendLambda; the same base as
 * coroutines.SuspendLambdaBase, under the other name that callers use.
 */
public abstract class SuspendTask extends coroutines.SuspendLambdaBase {
    public SuspendTask(Continuation completion) {
        super(completion);
    }
}
