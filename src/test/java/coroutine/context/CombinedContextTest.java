/*
 * Checks the combined context as a set keyed by element key: lookup by key, minusKey dropping
 * NonCancellable (a Job) to leave the bare name element, fold visiting both elements, and equality
 * that ignores order. Adding a second CoroutineName replaces the first under the same key, and the
 * dispatcher prints last.
 */
package coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;
import org.junit.Test;

public class CombinedContextTest {

    @Test
    public void combinesLooksUpFoldsAndRemovesElements() {
        CoroutineName a = new CoroutineName("a");
        CoroutineContext context = new CombinedContext(NonCancellable.INSTANCE, a);
        assertSame(a, context.get(CoroutineName.Key));
        assertSame(a, context.minusKey(Job.Key));
        assertEquals(2, (int) context.fold(0, (n, element) -> n + 1));
        assertEquals(new CombinedContext(a, NonCancellable.INSTANCE), context);

        CoroutineContext more = context.plus(Dispatchers.getUnconfined()).plus(new CoroutineName("b"));
        assertEquals("[NonCancellable, CoroutineName(b), Dispatchers.Unconfined]", more.toString());
    }
}
