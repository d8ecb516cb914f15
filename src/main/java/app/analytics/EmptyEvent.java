/*
 * Forwards payload and name unchanged; EMPTY is one shared instance bound to EmptyPage.INSTANCE.
 */
package app.analytics;

import app.model.payload.Payload;
import org.jetbrains.annotations.NotNull;

/**
 * Empty event on the EmptyPage screen.
 */
public final class EmptyEvent extends SnowplowEventBase {

    public static final EmptyEvent EMPTY = new EmptyEvent(EmptyPage.INSTANCE, "");

    public EmptyEvent(@NotNull Payload.DataPayload dataPayload, @NotNull String name) {
        super(dataPayload, name);
    }

}
