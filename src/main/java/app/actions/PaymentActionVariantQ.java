/*
 * A thin subclass whose only constructor forwards its four values, in the same order, straight to
 * TrackingActions without checks.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantQ extends TrackingActions {

  public PaymentActionVariantQ(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
