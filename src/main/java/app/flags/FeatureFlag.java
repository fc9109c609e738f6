/*
 * Declares one check that reports whether a feature is currently enabled.
 */
package app.flags;

public interface FeatureFlag {
    boolean isEnabled();
}
