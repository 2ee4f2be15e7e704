package d4;

/** Minified name of kotlin.jvm.functions.Function1: s = invoke. */
public interface l_2 extends functions.Invoke1 {
    Object s(Object value);

    @Override
    default Object invoke(Object value) {
        return s(value);
    }
}
