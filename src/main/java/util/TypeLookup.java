package util;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Minified name of kotlin.jvm.internal.Reflection: of = getOrCreateKotlinClass. */
public final class TypeLookup {
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
