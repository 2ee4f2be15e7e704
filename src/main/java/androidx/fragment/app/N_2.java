package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ClearableViewModel;

/** The view model factory of ClearableViewModel (kind 1 of its merged class): makes a new one. */
public final class N_2 implements ViewModelProvider.Factory {
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ClearableViewModel();
    }
}
