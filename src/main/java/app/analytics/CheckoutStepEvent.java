/*
 * Analytics event named "checkout_step" for any screen payload; it reports category
 * CHECKOUT_STEPS, always reports active, and returns the caller's map from getData.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;
import java.util.Map;

public final class CheckoutStepEvent extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, Object> data;

    public final EventType.Category eventType;

    /**
     * The raw Map parameter accepts any key and value types at compile time, and getData then
     * hands the same map back typed as String to Object.
     */
    public CheckoutStepEvent(Payload.Screen screen, Map data) {
        super(screen, "checkout_step");
        this.data = data;
        eventType = EventType.Category.CHECKOUT_STEPS;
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
