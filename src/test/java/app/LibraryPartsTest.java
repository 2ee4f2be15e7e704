/*
 * Robolectric tests for small support classes: cleanup of a view model when its store is cleared,
 * copying and comparing creation extras, closing a coroutine scope holder and wrapping close
 * failures, a result contract's default answer, and tracking a bound service connection. Each test
 * builds its objects directly against the test application and checks the state after one call.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.content.Loader;
import app.connection.ConnectionTracker;
import app.contract.IntentResultContract;
import app.coroutines.CoroutineScopeHolder;
import app.coroutines.ResourceRegistry;
import app.extras.EmptyExtras;
import app.extras.MutableExtras;
import app.viewmodel.ClearableViewModel;
import java.io.IOException;
import java.util.List;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void clearingTheStoreClearsTheViewModel() {
        ViewModelStore store = new ViewModelStore();
        // The provider keeps the model in store, so store.clear() later reaches it.
        ClearableViewModel model = new ViewModelProvider(store, ClearableViewModel.DEFAULT_FACTORY).get(ClearableViewModel.class);
        Loader<Object> loader = new Loader<>(RuntimeEnvironment.getApplication());
        // A new Loader already reports isReset, so starting it first makes the later isReset check
        // prove that clearing reset it.
        loader.startLoading();
        model.cleanables.put(1, loader);
        store.clear();
        assertTrue(loader.isReset());
        // The cleanables map is emptied as well, so no entry outlives the model.
        assertEquals(0, model.cleanables.size());
    }

    @Test
    public void extrasAreCopiedAndCompareByEntries() {
        MutableExtras first = new MutableExtras(0);
        // A MutableExtras with no entries equals the shared empty instance: equality goes by
        // entries.
        assertEquals(EmptyExtras.INSTANCE, first);
        first.extras.put("key", 1);
        // The copy constructor takes first's entries; the puts that follow show the two maps are
        // separate.
        MutableExtras copy = new MutableExtras(first);
        assertEquals(first, copy);
        assertEquals(first.hashCode(), copy.hashCode());
        copy.extras.put("key", 2);
        // first still holds 1 after copy was set to 2, so the copy did not share first's map.
        assertEquals(1, first.extras.get("key"));
        assertNotEquals(first, copy);
    }

    @Test
    public void closingCancelsTheScopeAndWrapsCloseFailures() {
        CompletableJob job = JobKt.Job(null);
        CoroutineScopeHolder scope = new CoroutineScopeHolder(job);
        // The holder's coroutine context is the job itself.
        assertSame(job, scope.getCoroutineContext());
        ResourceRegistry.closeUnchecked(scope);
        assertTrue(job.isCancelled());
        IOException failure = new IOException("close");
        try {
            // The IOException is checked, so closeUnchecked wraps it in a RuntimeException whose
            // cause is that same object.
            ResourceRegistry.closeUnchecked(() -> { throw failure; });
            // Reached only when nothing was thrown.
            fail();
        } catch (RuntimeException e) {
            assertSame(failure, e.getCause());
        }
    }

    @Test
    public void contractHasNoSynchronousResultByDefault() {
        // Only the two abstract methods are given; getSynchronousResult stays as inherited.
        IntentResultContract contract = new IntentResultContract() {
            @Override
            public Intent DefaultViewModelFactories(Context context, Object input) {
                return new Intent();
            }

            @Override
            public Object getViewModelStore(int resultCode, Intent intent) {
                return resultCode;
            }
        };
        assertNull(contract.getSynchronousResult(RuntimeEnvironment.getApplication(), "input"));
    }

    @Test
    public void tracksABoundConnectionUntilUnbound() {
        Application context = RuntimeEnvironment.getApplication();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // No such service is declared; the bind still reports success under Robolectric, as the
        // next assert checks.
        Intent intent = new Intent().setComponent(new ComponentName(context, "app.SomeService"));
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        assertTrue(tracker.bindConnection(context, "test", intent, connection, Context.BIND_AUTO_CREATE, null));
        // The tracker's map, keyed by the connection, here maps it to itself.
        assertSame(connection, tracker.connections.get(connection));
        tracker.unbindConnection(context, connection);
        assertTrue(tracker.connections.isEmpty());
        // The shadow context recorded the unbind, showing the tracker passed it on to the context.
        assertEquals(List.of(connection), shadowOf(context).getUnboundServiceConnections());
    }
}
