/*
 * Filter event named apply_filter, always under category APPLY_FILTER with active true. Its data
 * map is returned exactly as passed.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: Apply Filter Event Tracking
 */
public final class ApplyFilterTrackingEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, Object> data;

    public final boolean active;

    @NotNull
    public final EventType.Category action;

    public ApplyFilterTrackingEvent(@NotNull Payload.DataPayload dataPayload, @NotNull Map<String, Object> data) {
        // Underscored name, unlike the apply-filter of ApplyFilterEvent, so the two classes report
        // under different event names.
        super(dataPayload, "apply_filter");
        this.data = data;
        this.active = true;
        // Fixed for every instance, which lets getEventType keep its non-null promise without a
        // check.
        this.action = EventType.Category.APPLY_FILTER;
    }

    @NotNull
    @Override
    public EventType.Category getEventType() {
        return action;
    }

    @Override
    public boolean getActive() {
        return active;
    }

    @NotNull
    @Override
    public Map<String, Object> getData() {
        return data;
    }

}
