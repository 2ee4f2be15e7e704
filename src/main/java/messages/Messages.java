package messages;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.ads.Bd;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outline of ViewModelProvider(owner): createProvider checks the extras and makes the provider from
 * the owner's store, factory and extras.
 */
public final class Messages {
    public static Bd createProvider(CreationExtras checked, String name, ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(checked, name);
        return new Bd(store, factory, extras);
    }
}
