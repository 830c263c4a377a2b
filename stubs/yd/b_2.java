package yd;

/**
 * Stand-in: another obfuscated name of Kotlin's Intrinsics (see yd.Checks) under its short member
 * names: j checkNotNullParameter, g checkNotNull, i checkNotNullExpressionValue, S
 * throwUninitializedPropertyAccessException.
 */
public final class b_2 extends yd.Checks {
    public static void j(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void g(Object value) {
        checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void S(String propertyName) {
        throwUninitialized(propertyName);
    }
}
