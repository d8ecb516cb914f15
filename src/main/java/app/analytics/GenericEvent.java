package app.analytics;

import app.model.payload.Payload;

/**
 * Event with a caller-chosen screen and name and no data or overrides of its own.
 */
public final class GenericEvent extends SnowplowEventBase {

    public GenericEvent(Payload.Screen screen, String eventName) {
        super(screen, eventName);
    }
}
