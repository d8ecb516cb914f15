/*
 * Pairs the app.analytics VerificationSuccessScreen singleton with a new
 * analytics.VerificationSuccessScreen, fully qualified because both share a name.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.VerificationSuccessScreen;

public final class PaymentRowActionVFour extends TrackingState {

  public static final PaymentRowActionVFour INSTANCE = new PaymentRowActionVFour();

  public PaymentRowActionVFour() {
    super(VerificationSuccessScreen.INSTANCE, new analytics.VerificationSuccessScreen(), 4);
  }
}
