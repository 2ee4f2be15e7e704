package d4;

import kotlin.jvm.functions.Function1;

/** Minified name of kotlin.jvm.functions.Function1: s = invoke. */
public interface l_2 extends Function1<Object, Object> {
    Object s(Object value);

    @Override
    default Object invoke(Object value) {
        return s(value);
    }
}
