/*
 * Keeps one tracking state in INSTANCE that pairs EnterPromoCodePage with a new
 * EnterPromoCodeScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EnterPromoCodeScreen;
import app.analytics.EnterPromoCodePage;

public final class PaymentRowActionVTwo extends TrackingState {

  public static final PaymentRowActionVTwo INSTANCE = new PaymentRowActionVTwo();

  public PaymentRowActionVTwo() {
    super(EnterPromoCodePage.INSTANCE, new EnterPromoCodeScreen(), 4);
  }
}
