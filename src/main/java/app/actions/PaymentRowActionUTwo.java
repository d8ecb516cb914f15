/*
 * Pairs the EmptyPage and EmptyScreen singletons with flags 4; no new screen object is made here.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EmptyScreen;
import app.analytics.EmptyPage;

public final class PaymentRowActionUTwo extends TrackingState {

  public static final PaymentRowActionUTwo INSTANCE = new PaymentRowActionUTwo();

  public PaymentRowActionUTwo() {
    super(EmptyPage.INSTANCE, EmptyScreen.INSTANCE, 4);
  }
}
