package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Minified statics of kotlinx.coroutines (BuildersKt, CoroutineScopeKt, JobKt): launch =
 * launch with the default start (mask 3: context and start defaulted when context is null).
 */
public class CoroutineBuilders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
