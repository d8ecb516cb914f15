/*
 * Pharmacy selection tracking state from SelectAPharmacyPage.INSTANCE and a new
 * SelectPharmacyScreen; each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SelectPharmacyScreen;
import app.analytics.SelectAPharmacyPage;

public final class SelectAPharmacyTracking extends TrackingState {
  public static final SelectAPharmacyTracking INSTANCE = new SelectAPharmacyTracking();

  public SelectAPharmacyTracking() {
    super(SelectAPharmacyPage.INSTANCE, new SelectPharmacyScreen(), 4);
  }
}
