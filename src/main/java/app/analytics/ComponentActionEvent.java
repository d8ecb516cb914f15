/*
 * Component interaction event whose name is chosen by the caller; it reports category COMPONENT,
 * always reports active, and returns the caller's string map from getData.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentActionEvent extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, String> data;

    public final EventType.Category eventType;

    /**
     * Unlike the fixed-name events, the event name comes from the caller, so one class covers many
     * component actions on any ScreenEventBase screen.
     */
    public ComponentActionEvent(String eventName, ScreenEventBase screen, LinkedHashMap<String, String> data) {
        super(screen, eventName);
        eventType = EventType.Category.COMPONENT;
        this.data = data;
    }

    @Override
    public Map<String, String> getData() {
        return this.data;
    }

    @Override
    public boolean getActive() {
        return this.active;
    }

    @Override
    public EventType.Category getEventType() {
        return this.eventType;
    }
}
