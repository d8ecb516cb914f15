/*
 * Analytics event named "apply_sort" for a product-list screen state; it carries the caller's
 * string map, reports category APPLY_SORT, and getActive always returns true.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.Map;

public final class ApplySortEvent extends SnowplowEventBase {

    public final boolean active = true;

    public final Map<String, String> data;

    public final EventType.Category eventType;

    public ApplySortEvent(SnowplowScreenPlpState screen, Map<String, String> data) {
        super(screen, "apply_sort");
        // The map is held by reference, not copied, so later changes by the caller show up in
        // getData.
        this.data = data;
        eventType = EventType.Category.APPLY_SORT;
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
