/*
 * Event named apply-sort-selection that returns the caller's string map from getData without
 * copying or adding entries.
 */
package app.analytics;

import app.model.payload.Payload;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: Apply Sort selection
 */
public final class ApplySortSelectionEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, String> data;

    public ApplySortSelectionEvent(@NotNull Payload.DataPayload dataPayload, @NotNull Map<String, String> data) {
        // Sets no category or active flag, unlike ApplyFilterTrackingEvent.
        super(dataPayload, "apply-sort-selection");
        this.data = data;
    }

    @NotNull
    @Override
    public Map<String, String> getData() {
        return data;
    }

}
