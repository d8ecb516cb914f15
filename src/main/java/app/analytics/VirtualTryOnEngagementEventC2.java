/*
 * Virtual try-on engagement event for a caller-given page; the name virtual_try_on_engagement, the
 * CUSTOM_ENGAGEMENT category and the true active flag are fixed, and attributes are strings.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VirtualTryOnEngagementEventC2 extends SnowplowEventBase {
    public final boolean active;
    public final EventType.Category category;
    public final Map<String, String> data;

    public VirtualTryOnEngagementEventC2(Payload.DataPayload dataPayload, LinkedHashMap<String, String> linkedHashMap) {
        super(dataPayload, "virtual_try_on_engagement");
        this.category = EventType.Category.CUSTOM_ENGAGEMENT;
        // The caller's linked map is held by reference, so its insertion order and any later edits
        // appear through getData.
        this.data = linkedHashMap;
        this.active = true;
    }

    @Override
    public final EventType.Category getEventType() {
        return this.category;
    }

    @Override
    public final boolean getActive() {
        return this.active;
    }

    @Override
    public final Map<String, String> getData() {
        return this.data;
    }
}
