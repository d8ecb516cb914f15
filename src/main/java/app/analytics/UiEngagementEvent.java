/*
 * Event named ui_engagement, always under category BOOK_PHARMACY_APPT with active true. It carries
 * the caller's map as its data.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: UI engagement, tracked under the book pharmacy appointment category
 */
public final class UiEngagementEvent extends SnowplowEventBase {

    @NotNull
    public final EventType.Category action;

    @NotNull
    public final Map<String, Object> data;

    public final boolean active;

    /**
     * Takes a LinkedHashMap, so entries keep the caller's insertion order; getData exposes it only
     * as a Map.
     */
    public UiEngagementEvent(@NotNull Payload.DataPayload dataPayload, @NotNull LinkedHashMap<String, Object> data) {
        super(dataPayload, "ui_engagement");
        // The category is fixed here, so it is the same for every instance whatever screen payload
        // is passed.
        this.action = EventType.Category.BOOK_PHARMACY_APPT;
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
    public Map<String, Object> getData() {
        return data;
    }

}
