/*
 * Pairs the SortByPage and ProductSortScreen singletons with flags 4, so no new screen object is
 * made here.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ProductSortScreen;
import app.analytics.SortByPage;

public final class PaymentRowActionZThree extends TrackingState {

  public static final PaymentRowActionZThree INSTANCE = new PaymentRowActionZThree();

  public PaymentRowActionZThree() {
    super(SortByPage.INSTANCE, ProductSortScreen.INSTANCE, 4);
  }
}
