/*
 * Wraps a component's factory so that each creation runs inside an Android trace section named
 * after the component. The delegate's factory result is returned unchanged, and the section is
 * closed in finally even when the factory throws.
 */
package app.tracing;

import events.Component;
import events.ComponentContainer;
import events.ComponentFactory;

import android.os.Trace;

public final class TracedComponent implements ComponentFactory {
    public final String traceName;
    public final Component delegate;

    public TracedComponent(String traceName, Component delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ComponentContainer componentContainer) {
        String traceName = this.traceName;
        Component component = this.delegate;
        Object value = null;
        try {
            // Begin and end must pair on the same thread; endSection in finally keeps the pairing
            // when invoke throws, and the exception still propagates.
            Trace.beginSection(traceName);
            // The factory is read from the delegate on every call rather than cached, so each
            // creation uses the delegate's current factory.
            ComponentFactory componentFactory = component.factory;
            value = componentFactory.invoke(componentContainer);
        } finally {
            Trace.endSection();
        }
        return value;
    }
}
