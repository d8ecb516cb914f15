/*
 * Prescription pick-up form tracking state that pairs PrescriptionPickUpSubmitFormPage.INSTANCE
 * with a new ReviewRefillRequestScreen rather than a form-named screen; each construction makes
 * its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ReviewRefillRequestScreen;
import app.analytics.PrescriptionPickUpSubmitFormPage;

public final class PrescriptionPickUpSubmitFormTracking extends TrackingState {
  public static final PrescriptionPickUpSubmitFormTracking INSTANCE = new PrescriptionPickUpSubmitFormTracking();

  public PrescriptionPickUpSubmitFormTracking() {
    super(PrescriptionPickUpSubmitFormPage.INSTANCE, new ReviewRefillRequestScreen(), 4);
  }
}
