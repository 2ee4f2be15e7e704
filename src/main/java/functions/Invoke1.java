package functions;

import kotlin.jvm.functions.Function1;

/** Minified name of kotlin.jvm.functions.Function1. */
public interface Invoke1 extends Function1<Object, Object> {
}
