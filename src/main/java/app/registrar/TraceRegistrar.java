/*
 * Builds a new list from a registrar's components, in the same order. Each named component is
 * replaced by a copy whose factory traces its creation, and unnamed ones pass through unchanged.
 */
package app.registrar;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.ComponentInfo;
import components.RegistrarProcessor;

public final class TraceRegistrar implements RegistrarProcessor {
    @Override
    public final List<ComponentInfo<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList();
        for (ComponentInfo<?> componentInfo : componentRegistrar.getComponents()) {
            String name = componentInfo.name;
            // Named components get a factory that traces their creation
            if (name != null) {
                TraceFactory factory = new TraceFactory(name, componentInfo);
                // The copy keeps every other field. The trace factory holds the original info, so
                // it still calls the original factory.
                componentInfo = new ComponentInfo(name, componentInfo.interfaces, componentInfo.dependencies, componentInfo.instantiation, componentInfo.publishedEvents, factory, componentInfo.version);
            }
            components.add(componentInfo);
        }
        return components;
    }
}
