/*
 * Common base for screen payloads: it stores the data map as given, possibly null, and returns it
 * from getData, while subclasses supply the title and subtitle.
 */
package app.analytics;

import app.model.payload.Payload;
import java.util.Map;

public abstract class ScreenEventBase implements Payload.Screen {

    public final Map<String, Object> data;

    public ScreenEventBase(Map<String, ? extends Object> data) {
        // The cast only changes the static type; it neither copies the map nor checks its values.
        this.data = (Map<String, Object>) data;
    }

    @Override
    public Map<String, Object> getData() {
        return this.data;
    }
}
