package U3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Minified name of kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
