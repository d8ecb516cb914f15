/*
 * Event named "remove_favourite" for a dynamic screen state; it reports category REMOVE_FAVORITE
 * and active true, and returns the caller's map from getData.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoveFavouriteEvent extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, Object> data;

    public final EventType.Category eventType;

    /**
     * The raw LinkedHashMap is stored as given, by reference and unchecked, so getData returns
     * that same map typed as String to Object.
     */
    public RemoveFavouriteEvent(DynamicScreenState screen, LinkedHashMap data) {
        super(screen, "remove_favourite");
        this.data = data;
        eventType = EventType.Category.REMOVE_FAVORITE;
    }

    @Override
    public Map<String, Object> getData() {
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
