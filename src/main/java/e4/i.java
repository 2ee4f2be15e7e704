/*
 * Static forwarders to Kotlin's Intrinsics, so Java code runs the same parameter and expression
 * null checks, equality and late-init failure as compiled Kotlin.
 */
package e4;

import kotlin.jvm.internal.Intrinsics;

/** Minified name of kotlin.jvm.internal.Intrinsics: hands each call to the real class. */
public final class i {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-aware equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property.
     */
    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
