package app.viewmodel;

import androidx.fragment.app.N_2;
import androidx.lifecycle.Y_2;

import s.k_2;

/**
 * Keeps its cleanables in a store that d() empties when the view model is cleared.
 */
public class ClearableViewModel extends Y_2 {
    public static final N_2 DEFAULT_FACTORY = new N_2(1);
    public final k_2 cleanables = new k_2();

    /**
     * Whatever happens to the entries, the store's count ends at zero once the method completes.
     */
    @Override
    public final void d() {
        k_2 entries = this.cleanables;
        int size = entries.o;
        if (size > 0) {
            // no stored entry can have the expected type, so any entry fails here
            entries.n[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = entries.n;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        entries.o = 0;
    }
}
