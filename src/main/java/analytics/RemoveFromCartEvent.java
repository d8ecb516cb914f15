/*
 * Names the remove_from_cart tracking event and carries caller-supplied parameters as its data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class RemoveFromCartEvent implements TrackingEvent.EventView {
    public final Map<String, Object> params;

    @Override
    public String eventName() {
        return "remove_from_cart";
    }

    @Override
    public Map<String, Object> getData() {
        return this.params;
    }

    /**
     * The map is stored as given, without a null check or copy, so getData() returns that same
     * object, or null if null was passed.
     */
    public RemoveFromCartEvent(Map<String, ? extends Object> params) {
        this.params = (Map)params;
    }
}
