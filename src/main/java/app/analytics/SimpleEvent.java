/*
 * Forwards a screen payload and a caller-chosen event name to SnowplowEventBase, adding no fields
 * or overrides.
 */
package app.analytics;

import app.model.payload.Payload;
import org.jetbrains.annotations.NotNull;

public final class SimpleEvent extends SnowplowEventBase {

    public SimpleEvent(@NotNull Payload.DataPayload dataPayload, @NotNull String name) {
        super(dataPayload, name);
    }

}
