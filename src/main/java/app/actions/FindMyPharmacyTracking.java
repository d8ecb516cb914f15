/*
 * Find-my-pharmacy tracking state from FindMyPharmacyPage.INSTANCE and a new FindMyPharmacyScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.FindMyPharmacyScreen;
import app.analytics.FindMyPharmacyPage;

public final class FindMyPharmacyTracking extends TrackingState {
  public static final FindMyPharmacyTracking INSTANCE = new FindMyPharmacyTracking();

  public FindMyPharmacyTracking() {
    super(FindMyPharmacyPage.INSTANCE, new FindMyPharmacyScreen(), 4);
  }
}
