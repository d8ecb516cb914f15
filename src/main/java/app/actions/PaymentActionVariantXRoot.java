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
   * Takes the data holder first and the event type last; the superclass takes them the other way
   * round.
   */
  public PaymentActionVariantXRoot(DataHolder dataHolder, TrackingEvent trackingEvent, EventType eventType) {
    super(
        eventType,
        trackingEvent,
        dataHolder);
  }
}
