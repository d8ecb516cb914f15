/*
 * Wraps an IncreaseQuantityEvent as a tracking action, with null tracking event and data holder
 * and flags 6.
 */
package app.actions;

import app.analytics.IncreaseQuantityEvent;
import app.tracking.TrackingActions;

public final class PaymentActionVariantT extends TrackingActions {

  public PaymentActionVariantT(IncreaseQuantityEvent event) {
    super(event, null, null, 6);
  }
}
