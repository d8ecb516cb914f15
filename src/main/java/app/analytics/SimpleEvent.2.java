package app.analytics;

import app.model.payload.Payload;

/**
 * Passes screen and name through; data and category remain inherited.
 */
public final class SimpleEvent extends AnalyticsEvent {

    public SimpleEvent(Payload.Screen screen, String eventName) {
        super(screen, eventName);
    }
}
