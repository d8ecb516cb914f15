package app.analytics;

import app.model.payload.Payload;

/**
 * Only screen and event name are set; everything else is inherited.
 */
public final class NamedEvent extends AnalyticsEvent {

    public NamedEvent(Payload.Screen screen, String eventName) {
        super(screen, eventName);
    }
}
