/*
 * Event named "start_checkout" for any screen payload; it reports category START_CHECKOUT and
 * active true, and returns the caller's map from getData.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StartCheckoutEvent extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, Object> data;

    public final EventType.Category eventType;

    /**
     * The raw LinkedHashMap is kept by reference and unchecked, so later changes by the caller
     * show up in getData.
     */
    public StartCheckoutEvent(Payload.Screen screen, LinkedHashMap data) {
        super(screen, "start_checkout");
        this.data = data;
        eventType = EventType.Category.START_CHECKOUT;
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
