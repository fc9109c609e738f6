package app.text;

import kotlin.text.StringsKt;

/** The small string helper the web screen calls, on Kotlin's text functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String value, String prefix) {
        return StringsKt.startsWith(value, prefix, false);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}
