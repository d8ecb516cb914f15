/*
 * Forwards a screen payload and a caller-chosen event name to SnowplowEventBase, adding no fields
 * or overrides.
 */
package app.analytics;

import app.model.payload.Payload;
import org.jetbrains.annotations.NotNull;

public final class BasicEvent extends SnowplowEventBase {

    public BasicEvent(@NotNull Payload.DataPayload dataPayload, @NotNull String name) {
        super(dataPayload, name);
    }

}
