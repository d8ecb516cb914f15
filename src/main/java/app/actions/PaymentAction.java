/*
 * Passes event type, tracking event, data holder and flags to TrackingActions unchanged; the class
 * adds no fields or behaviour.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentAction extends TrackingActions {

  public PaymentAction(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
