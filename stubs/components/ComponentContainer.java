package components;

/**
 * Stand-in for Firebase's component container: what a component factory builds its instance from.
 */
public interface ComponentContainer {
}
