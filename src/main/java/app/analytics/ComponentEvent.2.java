package app.analytics;

import app.model.payload.EventType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentEvent extends AnalyticsEvent {

    public final boolean active = true;

    public final Map<String, String> data;

    public final EventType.Category eventType;

    /**
     * Caller picks the event name; category is always COMPONENT and the data map is kept by
     * reference.
     */
    public ComponentEvent(String eventName, ScreenEventBase screen, LinkedHashMap<String, String> data) {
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
