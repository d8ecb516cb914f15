/*
 * Forwards event type, tracking event, data holder and flags to TrackingActions without change; it
 * adds nothing else.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantZ extends TrackingActions {

  public PaymentActionVariantZ(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
