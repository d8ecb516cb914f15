/*
 * Pairs the app.analytics VerificationScreen singleton with a new analytics.VerificationScreen;
 * the full name avoids the import clash.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.VerificationScreen;

public final class PaymentRowActionUFour extends TrackingState {

  public static final PaymentRowActionUFour INSTANCE = new PaymentRowActionUFour();

  public PaymentRowActionUFour() {
    super(VerificationScreen.INSTANCE, new analytics.VerificationScreen(), 4);
  }
}
