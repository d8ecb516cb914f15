package app.analytics;

import app.model.payload.EventType;

/**
 * Handler with no behaviour of its own.
 */
public class IntentActionHandler implements EventType.Handler {
}
