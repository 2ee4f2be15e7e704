package app.coroutines;

import T3.i;

import o4.v_2;
import o4.w_2;

/**
 * Holds one fixed coroutine context, returns it from c(), and passes it to w_2.c with a null
 * argument on close.
 */
public final class CoroutineScopeHolder implements AutoCloseable, v_2 {
    public final i coroutineContext;

    public CoroutineScopeHolder(i coroutineContext) {
        e4.i.e(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final i c() {
        return this.coroutineContext;
    }

    @Override
    public final void close() {
        w_2.c(this.coroutineContext, null);
    }
}
