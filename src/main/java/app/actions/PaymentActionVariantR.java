/*
 * Forwards event type, tracking event, data holder and flags unchanged to TrackingActions; the
 * class has no state or logic of its own.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantR extends TrackingActions {

  public PaymentActionVariantR(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
