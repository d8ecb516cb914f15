package app.analytics;

import app.model.payload.Payload;

/**
 * Screen event whose page payload and name are supplied entirely by the caller.
 */
public final class NamedScreenEvent extends SnowplowEventBase {
    public NamedScreenEvent(Payload.DataPayload dataPayload, String str) {
        super(dataPayload, str);
    }
}
