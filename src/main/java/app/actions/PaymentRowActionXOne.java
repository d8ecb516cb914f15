/*
 * Holds a shared tracking state pairing BillingInformationPage with a new BillingInformationScreen
 * and flags 4, built once into INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.BillingInformationScreen;
import app.analytics.BillingInformationPage;

public final class PaymentRowActionXOne extends TrackingState {

  public static final PaymentRowActionXOne INSTANCE = new PaymentRowActionXOne();

  public PaymentRowActionXOne() {
    super(BillingInformationPage.INSTANCE, new BillingInformationScreen(), 4);
  }
}
