package app.analytics;

import app.model.payload.EventType;
import java.util.Map;

/**
 * Wraps a map from string keys to integer counts as an EventType.Context, holding the caller's map
 * by reference.
 */
public class CountsHolder implements EventType.Context {

    public final Map<String, Integer> counts;

    public CountsHolder(Map<String, Integer> counts) {
        this.counts = counts;
    }
}
