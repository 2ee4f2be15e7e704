package o4;

/** Minified name of kotlinx.coroutines.CoroutineScope. */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
