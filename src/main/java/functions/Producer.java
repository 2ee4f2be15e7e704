package functions;

import kotlin.jvm.functions.Function0;

/** Minified name of kotlin.jvm.functions.Function0: produce = invoke. */
public interface Producer extends Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
