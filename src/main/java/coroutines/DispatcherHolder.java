package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Minified name of kotlinx.coroutines.Dispatchers: background = IO. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
