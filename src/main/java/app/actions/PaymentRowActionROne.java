/*
 * Holds a shared tracking state pairing AddBillingInformationPage with a new
 * AddBillingInformationScreen and flags 4, built once into INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AddBillingInformationScreen;
import app.analytics.AddBillingInformationPage;

public final class PaymentRowActionROne extends TrackingState {

  public static final PaymentRowActionROne INSTANCE = new PaymentRowActionROne();

  public PaymentRowActionROne() {
    super(AddBillingInformationPage.INSTANCE, new AddBillingInformationScreen(), 4);
  }
}
