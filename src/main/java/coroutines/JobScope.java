package coroutines;

/** Minified name of kotlinx.coroutines.CoroutineScope. */
public interface JobScope extends kotlinx.coroutines.CoroutineScope {
}
