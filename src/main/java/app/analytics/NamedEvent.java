package app.analytics;

import app.model.payload.Payload;

/**
 * Adds nothing to the base; the page and name come from the caller.
 */
public final class NamedEvent extends SnowplowEventBase {
    public NamedEvent(Payload.DataPayload dataPayload, String str) {
        super(dataPayload, str);
    }
}
