/*
 * A thin subclass whose one constructor hands all four values straight to the TrackingActions
 * constructor in the same order.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantZRoot extends TrackingActions {

  public PaymentActionVariantZRoot(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
