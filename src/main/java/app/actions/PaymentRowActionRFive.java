/*
 * Unlike most page-and-screen states here, it passes only the ThreeDsScreen singleton, a null
 * second value and flags 6.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.ThreeDsScreen;

public final class PaymentRowActionRFive extends TrackingState {

  public static final PaymentRowActionRFive INSTANCE = new PaymentRowActionRFive();

  public PaymentRowActionRFive() {
    super(ThreeDsScreen.INSTANCE, null, 6);
  }
}
