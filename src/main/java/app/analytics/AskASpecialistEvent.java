/*
 * Event named ask-a-specialist whose data holds at most one entry, page_template, taken from the
 * screen payload's own data.
 */
package app.analytics;

import app.model.payload.Payload;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Action: Ask a Specialist.
 * Copies page_template from the screen's data when it is present.
 */
public final class AskASpecialistEvent extends SnowplowEventBase {

    @NotNull
    public final LinkedHashMap data;

    public AskASpecialistEvent(@NotNull Payload.DataPayload dataPayload) {
        super(dataPayload, "ask-a-specialist");
        LinkedHashMap map = new LinkedHashMap<>();
        map.putAll(kotlin.collections.MapsKt.emptyMap());
        Map<String, Object> existingDataMap = dataPayload.getData();
        // A null screen data map, or a page_template that is missing or null, leaves the event
        // data empty.
        if (existingDataMap != null) {
            Object pageTemplate = existingDataMap.get("page_template");
            if (pageTemplate != null) {
                // Stored as a string, so a value of 7 becomes the text 7; every other key of the
                // screen data is left out.
                map.put("page_template", pageTemplate.toString());
            }
        }
        this.data = map;
    }

    @NotNull
    @Override
    public Map<String, Object> getData() {
        return data;
    }

}
