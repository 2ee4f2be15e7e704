package g0;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.ads.Bd;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outline of ViewModelProvider(owner): i checks the extras and makes the provider from
 * the owner's store, factory and extras.
 */
public final class a_2 {
    public static Bd i(CreationExtras checked, String name, ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(checked, name);
        return new Bd(store, factory, extras);
    }

    public static String n(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
