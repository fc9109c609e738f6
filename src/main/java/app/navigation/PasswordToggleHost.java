package app.navigation;

/**
 * Holds the value a selector reads.
 */
public class PasswordToggleHost {
    public Object value;
}
