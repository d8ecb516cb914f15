/*
 * Offers two constructors: one takes a RecommendedProductsState as the first value and nulls the
 * rest with flags 6, the other forwards all four values.
 */
package app.actions;

import app.analytics.RecommendedProductsState;
import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class PaymentActionVariantRoot extends TrackingActions {

  public PaymentActionVariantRoot(RecommendedProductsState state) {
    super(state, null, null, 6);
  }

  public PaymentActionVariantRoot(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
