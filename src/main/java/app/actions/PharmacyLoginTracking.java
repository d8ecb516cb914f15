/*
 * Pharmacy login tracking state from PharmacyLoginPage.INSTANCE and a new PharmacyLoginScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PharmacyLoginScreen;
import app.analytics.PharmacyLoginPage;

public final class PharmacyLoginTracking extends TrackingState {
  public static final PharmacyLoginTracking INSTANCE = new PharmacyLoginTracking();

  public PharmacyLoginTracking() {
    super(PharmacyLoginPage.INSTANCE, new PharmacyLoginScreen(), 4);
  }
}
