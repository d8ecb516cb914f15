package app.analytics;

import app.model.payload.Payload;

/**
 * Screen and name only; getData and category are inherited.
 */
public final class LabelledEvent extends AnalyticsEvent {

    public LabelledEvent(Payload.Screen screen, String eventName) {
        super(screen, eventName);
    }
}
