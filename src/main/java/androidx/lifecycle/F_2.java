package androidx.lifecycle;

/** Minified name of androidx.lifecycle.Observer: b = onChanged. */
public interface F_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
