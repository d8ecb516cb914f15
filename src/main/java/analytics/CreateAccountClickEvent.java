/*
 * Names the create_account_click tracking event; it has no screen name and always returns null
 * data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class CreateAccountClickEvent implements TrackingEvent.EventView {
    @Override
    public String eventName() {
        return "create_account_click";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
