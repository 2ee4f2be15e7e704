/*
 * Declares an adapter shape: subclasses turn a context and input object into an Intent, and an int
 * plus an Intent back into an object. getSynchronousResult returns null unless a subclass
 * overrides it.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class IntentResultContract {
   public SynchronousResult getSynchronousResult(Context context, Object obj) {
      return null;
   }
    public abstract Intent DefaultViewModelFactories(Context context, Object obj);

    public abstract Object getViewModelStore(int i, Intent intent);
}
