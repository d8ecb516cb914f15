/*
 * Names the my_bag_continue_shopping tracking event; it has no screen name and always returns null
 * data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class ContinueShoppingEvent implements TrackingEvent.EventView {
    @Override
    public String eventName() {
        return "my_bag_continue_shopping";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
