/*
 * Wraps a component's own factory so that each creation runs inside a system trace section named
 * after the component.
 */
package app.registrar;

import android.os.Trace;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentInfo;

public final class TraceFactory implements ComponentFactory {
    public final ComponentInfo<?> component;
    public final String traceName;

    public TraceFactory(String traceName, ComponentInfo<?> component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String traceName = this.traceName;
        ComponentInfo<?> component = this.component;
        // The finally block ends the section even when the wrapped factory throws, keeping begin
        // and end paired on this thread.
        try {
            Trace.beginSection(traceName);
            return component.factory.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
