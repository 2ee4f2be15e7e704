package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Minified statics of lifecycle (ViewModelKt, SavedStateHandleSupport): f = viewModelScope, e =
 * the SavedStateHandlesVM of an owner.
 */
public final class S_2 {
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Object e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
