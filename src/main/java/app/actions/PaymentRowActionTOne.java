/*
 * Keeps one tracking state in INSTANCE that pairs AllBrandsPage with a new AllBrandsScreen and
 * flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AllBrandsScreen;
import app.analytics.AllBrandsPage;

public final class PaymentRowActionTOne extends TrackingState {

  public static final PaymentRowActionTOne INSTANCE = new PaymentRowActionTOne();

  public PaymentRowActionTOne() {
    super(AllBrandsPage.INSTANCE, new AllBrandsScreen(), 4);
  }
}
