/*
 * Event named apply-filter carrying a string-to-string map, stored and returned without copying.
 */
package app.analytics;

import app.model.payload.Payload;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: Apply Filter Event Tracking
 */
public final class ApplyFilterEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, String> data;

    public ApplyFilterEvent(@NotNull Payload.DataPayload dataPayload, @NotNull Map<String, String> data) {
        // Hyphenated name; ApplyFilterTrackingEvent uses apply_filter, so the two report under
        // different names.
        super(dataPayload, "apply-filter");
        this.data = data;
    }

    @NotNull
    @Override
    public Map<String, String> getData() {
        return data;
    }

}
