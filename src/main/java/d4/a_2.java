package d4;

import kotlin.jvm.functions.Function0;

/** Minified name of kotlin.jvm.functions.Function0: q = invoke. */
public interface a_2 extends Function0<Object> {
    Object q();

    @Override
    default Object invoke() {
        return q();
    }
}
