/*
 * Builds one ViewModelProvider from a store, a factory and creation extras, and lets callers fetch
 * a ViewModel by Kotlin class and key.
 */
package com.google.android.gms.internal.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Minified name of lifecycle's ViewModelProviderImpl, what ViewModelProvider hands its calls to:
 * o = getViewModel(modelClass, key).
 */
public final class Bd {
    private final ViewModelProvider provider;

    public Bd(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel o(KClass modelClass, String key) {
        // The KClass is turned into its Java class because get(key, Class) takes a Java class;
        // asking again with the same key returns the instance already held in the store.
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }
}
