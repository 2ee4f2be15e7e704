package o4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Minified name of kotlinx.coroutines.Dispatchers: b = IO. */
public final class E_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
