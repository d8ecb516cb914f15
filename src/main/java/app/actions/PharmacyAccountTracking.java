/*
 * Pharmacy account tracking state from PharmacyAccountPage.INSTANCE and a new
 * PharmacyAccountScreen; each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PharmacyAccountScreen;
import app.analytics.PharmacyAccountPage;

public final class PharmacyAccountTracking extends TrackingState {
  public static final PharmacyAccountTracking INSTANCE = new PharmacyAccountTracking();

  public PharmacyAccountTracking() {
    super(PharmacyAccountPage.INSTANCE, new PharmacyAccountScreen(), 4);
  }
}
