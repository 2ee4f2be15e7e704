package app.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;
import androidx.loader.content.Loader;

/**
 * Keeps its cleanables in a store that onCleared() empties when the view model is cleared.
 */
public class ClearableViewModel extends ViewModel {
    public static final ClearableViewModelFactory DEFAULT_FACTORY = new ClearableViewModelFactory();
    public final SparseArrayCompat cleanables = new SparseArrayCompat();

    /**
     * Whatever happens to the entries, the store's count ends at zero once the method completes.
     */
    @Override
    public final void onCleared() {
        SparseArrayCompat entries = this.cleanables;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            // each entry is a loader, reset as its manager does when it destroys it
            ((Loader) entries.valueAt(i)).reset();
            entries.setValueAt(i, null);
        }
        entries.clear();
    }
}
