/*
 * Holds a shared tracking state pairing ShippingInformationPage with a new
 * ShippingInformationScreen and flags 4, created once at class initialisation.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ShippingInformationScreen;
import app.analytics.ShippingInformationPage;

public final class PaymentRowActionQOne extends TrackingState {

  public static final PaymentRowActionQOne INSTANCE = new PaymentRowActionQOne();

  public PaymentRowActionQOne() {
    super(ShippingInformationPage.INSTANCE, new ShippingInformationScreen(), 4);
  }
}
