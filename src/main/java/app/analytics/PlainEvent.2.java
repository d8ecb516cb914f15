package app.analytics;

import app.model.payload.Payload;

/**
 * Adds nothing to AnalyticsEvent beyond passing screen and name through.
 */
public final class PlainEvent extends AnalyticsEvent {

    public PlainEvent(Payload.Screen screen, String eventName) {
        super(screen, eventName);
    }
}
