/*
 * Rebuilds a registrar's component list, replacing each named component with a copy whose factory
 * is wrapped in a TracedComponent and passing unnamed ones through unchanged. The list keeps the
 * registrar's order and size.
 */
package app.tracing;

import events.Component;
import events.ComponentWrapper;
import events.Dependency;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TracingComponentRegistrar implements ComponentWrapper {
    @Override
    public final List<Component<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList result = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            // Named components get a copy whose factory runs inside a trace section.
            if (name != null) {
                TracedComponent wrappedFactory = new TracedComponent(name, component);
                // Type, events, interfaces, dependencies and instantiation are copied over, so the
                // new component differs from the original only in its factory.
                int type = component.type;
                Set publishedEvents = component.publishedEvents;
                Set interfaces = component.interfaces;
                Set<Dependency> dependencies = component.dependencies;
                int instantiation = component.instantiation;
                component = new Component<>(name, interfaces, dependencies, instantiation, type, wrappedFactory, publishedEvents);
            }
            // Whether wrapped or unchanged, each component is added once at its original position.
            result.add(component);
        }
        return result;
    }
}
