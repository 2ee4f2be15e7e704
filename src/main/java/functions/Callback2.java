package functions;

import kotlin.jvm.functions.Function2;

/** Minified name of kotlin.jvm.functions.Function2. */
public interface Callback2 extends Function2<Object, Object, Object> {
}
