package functions;

import kotlin.jvm.functions.Function0;

/** Minified name of kotlin.jvm.functions.Function0: create = invoke. */
public interface Invoke0 extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
