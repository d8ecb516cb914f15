/*
 * Keeps one tracking state in INSTANCE that pairs AddPaymentMethodPage with a new
 * AddPaymentMethodScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AddPaymentMethodScreen;
import app.analytics.AddPaymentMethodPage;

public final class PaymentRowActionSOne extends TrackingState {

  public static final PaymentRowActionSOne INSTANCE = new PaymentRowActionSOne();

  public PaymentRowActionSOne() {
    super(AddPaymentMethodPage.INSTANCE, new AddPaymentMethodScreen(), 4);
  }
}
