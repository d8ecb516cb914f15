/*
 * Keeps one tracking state in INSTANCE that pairs SelectAccountsPage with a new
 * SelectAccountsScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SelectAccountsScreen;
import app.analytics.SelectAccountsPage;

public final class PaymentRowActionYOne extends TrackingState {

  public static final PaymentRowActionYOne INSTANCE = new PaymentRowActionYOne();

  public PaymentRowActionYOne() {
    super(SelectAccountsPage.INSTANCE, new SelectAccountsScreen(), 4);
  }
}
