/*
 * Prescription selection tracking state from SelectPrescriptionsPage.INSTANCE and a new
 * SelectPrescriptionsScreen; every construction, INSTANCE included, makes its own screen object,
 * while the page is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SelectPrescriptionsScreen;
import app.analytics.SelectPrescriptionsPage;

public final class SelectPrescriptionsTracking extends TrackingState {
  public static final SelectPrescriptionsTracking INSTANCE = new SelectPrescriptionsTracking();

  public SelectPrescriptionsTracking() {
    super(SelectPrescriptionsPage.INSTANCE, new SelectPrescriptionsScreen(), 4);
  }
}
