/*
 * Names the remove_family_member tracking event; it has no screen name and always returns null
 * data.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class RemoveFamilyMemberEvent implements TrackingEvent.EventView {
    @Override
    public String eventName() {
        return "remove_family_member";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
