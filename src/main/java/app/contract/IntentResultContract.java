package app.contract;

import F3.c_2;

import android.content.Intent;

import androidx.fragment.app.v_2;

/**
 * Base for contracts that turn an input into an Intent and read a result back from a result code
 * and Intent.
 */
public abstract class IntentResultContract {
   /**
    * Returns null by default, so subclasses with no immediate result need not override it.
    */
   public c_2 getSynchronousResult(v_2 context, Object obj) {
      return null;
   }
    public abstract Intent DefaultViewModelFactories(v_2 context, Object obj);

    public abstract Object getViewModelStore(int i, Intent intent);
}
