package app.hashing;

/**
 * Hash step of a value class: adds the value's hash to the running result, then multiplies.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
