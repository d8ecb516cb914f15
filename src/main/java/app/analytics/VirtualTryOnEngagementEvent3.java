/*
 * Engagement event named "virtual_try_on_engagement" for any screen payload; it reports category
 * CUSTOM_ENGAGEMENT and active true, and returns the caller's string map from getData.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VirtualTryOnEngagementEvent3 extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, String> data;

    public final EventType.Category eventType;

    public VirtualTryOnEngagementEvent3(Payload.Screen screen, LinkedHashMap<String, String> data) {
        super(screen, "virtual_try_on_engagement");
        // The map is held by reference, not copied, so the caller should finish filling it before
        // the event is used, or later changes will show up in getData.
        this.data = data;
        this.eventType = EventType.Category.CUSTOM_ENGAGEMENT;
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
