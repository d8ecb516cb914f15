/*
 * Wraps a DecreaseQuantityEvent as a tracking action, with null tracking event and data holder and
 * flags 6.
 */
package app.actions;

import app.analytics.DecreaseQuantityEvent;
import app.tracking.TrackingActions;

public final class PaymentActionVariantS extends TrackingActions {

  public PaymentActionVariantS(DecreaseQuantityEvent event) {
    super(event, null, null, 6);
  }
}
