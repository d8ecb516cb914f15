/*
 * Names the sign_in_complete tracking event; it has no screen name and always returns null data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class SignInCompleteEvent implements TrackingEvent.EventView {
    @Override
    public String eventName() {
        return "sign_in_complete";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
