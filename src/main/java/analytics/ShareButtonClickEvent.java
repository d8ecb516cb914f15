/*
 * Names the share_pdp_button tracking event; it has no screen name and always returns null data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class ShareButtonClickEvent implements TrackingEvent.EventView {
    @Override
    public String eventName() {
        return "share_pdp_button";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
