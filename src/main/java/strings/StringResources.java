package strings;

/**
 * The one helper the code calls for its hidden strings. It is a pass-through: it returns its argument
 * unchanged and decodes nothing.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String get(String value) {
        return value;
    }

    public static String resource(String value) {
        return get(value);
    }
}
