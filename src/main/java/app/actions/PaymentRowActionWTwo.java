/*
 * Keeps one tracking state in INSTANCE that pairs SelectAccountPage with a new SelectAccountScreen
 * and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SelectAccountScreen;
import app.analytics.SelectAccountPage;

public final class PaymentRowActionWTwo extends TrackingState {

  public static final PaymentRowActionWTwo INSTANCE = new PaymentRowActionWTwo();

  public PaymentRowActionWTwo() {
    super(SelectAccountPage.INSTANCE, new SelectAccountScreen(), 4);
  }
}
