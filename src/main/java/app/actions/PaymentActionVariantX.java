/*
 * A TrackingActions subclass whose constructor passes event type, tracking event, data holder and
 * flags along unchanged.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantX extends TrackingActions {

  public PaymentActionVariantX(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
