package coroutines;

/** Minified name of kotlinx.coroutines.CoroutineScope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
