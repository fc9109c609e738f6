package components;

import java.util.Set;

/**
 * Stand-in for Firebase's component description: its name, the interfaces it provides, its
 * dependencies, how it is instantiated, the events it publishes, its factory and its version.
 */
public final class ComponentInfo<T> {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final Set publishedEvents;
    public final ComponentFactory<T> factory;
    public final int version;

    public ComponentInfo(String name, Set interfaces, Set dependencies, int instantiation, Set publishedEvents,
            ComponentFactory<T> factory, int version) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.publishedEvents = publishedEvents;
        this.factory = factory;
        this.version = version;
    }
}
