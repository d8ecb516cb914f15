/*
 * Event named add-to-bag-failure whose getData returns the caller's map itself, not a copy.
 */
package app.analytics;

import app.model.payload.Payload;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: Add to Bag Failure
 */
public final class AddToBagFailureEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, Object> data;

    /**
     * Takes a LinkedHashMap, so the entries keep the order in which the caller inserted them.
     */
    public AddToBagFailureEvent(@NotNull Payload.DataPayload dataPayload, @NotNull LinkedHashMap<String, Object> data) {
        super(dataPayload, "add-to-bag-failure");
        this.data = data;
    }

    @NotNull
    @Override
    public Map<String, Object> getData() {
        return data;
    }
}
