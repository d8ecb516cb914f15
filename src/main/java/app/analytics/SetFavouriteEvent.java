/*
 * Event named "set_favourite" for a dynamic screen state; it reports category SET_FAVORITE and
 * active true, and returns the caller's map from getData.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetFavouriteEvent extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, Object> data;

    public final EventType.Category eventType;

    /**
     * The raw LinkedHashMap is stored by reference without a check, so getData returns that same
     * map typed as String to Object.
     */
    public SetFavouriteEvent(DynamicScreenState screen, LinkedHashMap data) {
        super(screen, "set_favourite");
        this.data = data;
        eventType = EventType.Category.SET_FAVORITE;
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
