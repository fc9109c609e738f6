/*
 * Static forwarders to Kotlin's Intrinsics that take the name or expression first and the value
 * second, reversing Intrinsics' own order. The null checks throw when the value is null, the
 * equality methods are null-safe equals, and several members are aliases with identical bodies.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/** The project's one null- and equality-check helper: the name comes first, then the value. */
public final class ObjectUtils {
    /**
     * Private because every member is static, so no instance is needed.
     */
    private ObjectUtils() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Arguments are swapped here because Intrinsics takes the value first.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNull(value, name);
    }

    /**
     * True when both are null or when first.equals(second) holds; equals, objectsEqual and matches
     * give the same result.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
