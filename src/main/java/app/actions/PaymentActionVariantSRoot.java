/*
 * A subclass with one constructor that passes event type, tracking event, data holder and flags to
 * TrackingActions as given.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantSRoot extends TrackingActions {

  public PaymentActionVariantSRoot(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
