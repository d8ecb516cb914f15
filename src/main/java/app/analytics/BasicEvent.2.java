package app.analytics;

import app.model.payload.Payload;

/**
 * Holds only screen and name; getData and the rest stay inherited.
 */
public final class BasicEvent extends AnalyticsEvent {

    public BasicEvent(Payload.Screen screen, String eventName) {
        super(screen, eventName);
    }
}
