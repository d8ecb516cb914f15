/*
 * Passes a screen payload and a caller-chosen event name to SnowplowEventBase, with no fields or
 * overrides of its own.
 */
package app.analytics;

import app.model.payload.Payload;
import org.jetbrains.annotations.NotNull;

/**
 * Generic event
 */
public final class NamedEvent2 extends SnowplowEventBase {

    public NamedEvent2(@NotNull Payload.DataPayload dataPayload, @NotNull String name) {
        super(dataPayload, name);
    }

}
