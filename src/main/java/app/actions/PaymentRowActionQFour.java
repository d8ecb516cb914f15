/*
 * Pairs the app.analytics PharmacySessionLockedScreen singleton with a new
 * analytics.PharmacySessionLockedScreen; the second is fully qualified because both share a name.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.PharmacySessionLockedScreen;

public final class PaymentRowActionQFour extends TrackingState {

  public static final PaymentRowActionQFour INSTANCE = new PaymentRowActionQFour();

  public PaymentRowActionQFour() {
    super(PharmacySessionLockedScreen.INSTANCE, new analytics.PharmacySessionLockedScreen(), 4);
  }
}
