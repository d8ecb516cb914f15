/*
 * Only forwards its four constructor values, in the same order, to TrackingActions; it has no
 * fields or methods.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantU extends TrackingActions {

  public PaymentActionVariantU(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
