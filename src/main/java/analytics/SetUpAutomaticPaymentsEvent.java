/*
 * Names the set_up_automatic_payments tracking event; it has no screen name and always returns
 * null data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class SetUpAutomaticPaymentsEvent implements TrackingEvent.EventView {
    @Override
    public String eventName() {
        return "set_up_automatic_payments";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
