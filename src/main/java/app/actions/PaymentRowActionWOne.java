/*
 * Keeps one tracking state in INSTANCE that pairs SelectStoresPage with a new SelectStoresScreen
 * and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SelectStoresScreen;
import app.analytics.SelectStoresPage;

public final class PaymentRowActionWOne extends TrackingState {

  public static final PaymentRowActionWOne INSTANCE = new PaymentRowActionWOne();

  public PaymentRowActionWOne() {
    super(SelectStoresPage.INSTANCE, new SelectStoresScreen(), 4);
  }
}
