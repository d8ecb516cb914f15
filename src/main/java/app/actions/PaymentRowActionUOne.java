/*
 * Holds a shared tracking state pairing AllOffersForProductPage with a new
 * AllOffersForProductScreen and flags 4, created once at class initialisation.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AllOffersForProductScreen;
import app.analytics.AllOffersForProductPage;

public final class PaymentRowActionUOne extends TrackingState {

  public static final PaymentRowActionUOne INSTANCE = new PaymentRowActionUOne();

  public PaymentRowActionUOne() {
    super(AllOffersForProductPage.INSTANCE, new AllOffersForProductScreen(), 4);
  }
}
