package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantXRoot extends TrackingActions {

  /**
   * The four-argument form forwards every value unchanged.
   */
  public PaymentActionVariantXRoot(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }

  /**
   * Takes the data holder first and the event type last, matching a separate three-argument
   * superclass constructor.
   */
  public PaymentActionVariantXRoot(DataHolder dataHolder, TrackingEvent trackingEvent, EventType eventType) {
    super(
        dataHolder,
        trackingEvent,
        eventType);
  }
}
