package components;

/**
 * Stand-in for Firebase's component factory: builds a component's instance.
 */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
