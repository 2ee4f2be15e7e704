package coroutines;

/**
 * The same minified statics of kotlinx.coroutines as CoroutineBuilders, under the other name
 * that callers use.
 */
public final class CoroutineLauncher extends CoroutineBuilders {
}
