package app.analytics;

import app.model.payload.Payload;

/**
 * Adds nothing to the base; the page and name come from the caller.
 * Only screen and event name are set; everything else is inherited.
 */
public final class NamedEvent extends SnowplowEventBase {
    public NamedEvent(Payload.DataPayload dataPayload, String str) {
        super(dataPayload, str);
    }
}
