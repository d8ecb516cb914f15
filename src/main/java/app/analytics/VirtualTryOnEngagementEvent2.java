/*
 * Event named virtual_try_on_engagement, always under category CUSTOM_ENGAGEMENT with active true.
 * It returns the caller's string map as its data.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: Virtual Try On Engagement
 */
public final class VirtualTryOnEngagementEvent2 extends SnowplowEventBase {

    @NotNull
    public final EventType.Category action;

    @NotNull
    public final Map<String, String> data;

    public final boolean active;

    public VirtualTryOnEngagementEvent2(@NotNull Payload.DataPayload dataPayload, @NotNull Map<String, String> data) {
        super(dataPayload, "virtual_try_on_engagement");
        // The category is fixed for every instance, so getEventType never returns null.
        this.action = EventType.Category.CUSTOM_ENGAGEMENT;
        // Kept by reference; later changes to the caller's map show up in getData.
        this.data = data;
        this.active = true;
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
    public Map<String, String> getData() {
        return data;
    }

}
