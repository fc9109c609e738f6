package strings;

/**
 * The one helper the code calls for its hidden strings, under each form the code calls it by. It is a
 * pass-through: it returns its argument unchanged and decodes nothing.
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

    public static final class Strings {
        public static String resolve(String value) {
            return get(value);
        }
    }

    public static final class StringDecoder {
        public static String decode(String value) {
            return get(value);
        }
    }

    public static final class Decoder {
        public static String decode(String value) {
            return get(value);
        }
    }

    public static final class Keys {
        public static String get(String value) {
            return StringResources.get(value);
        }
    }
}
