package app.analytics;

import app.model.payload.Payload;
import org.jetbrains.annotations.NotNull;

/**
 * Generic event
 * Adds nothing to AnalyticsEvent beyond passing screen and name through.
 */
public final class PlainEvent extends SnowplowEventBase {

    /**
     * The caller supplies the event name, and nothing is overridden from the base class.
     */
    public PlainEvent(@NotNull Payload.DataPayload dataPayload, @NotNull String name) {
        super(dataPayload, name);
    }

}
