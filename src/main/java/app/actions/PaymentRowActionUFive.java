/*
 * Pairs the app.analytics SubmitPrescriptionByPhotoScreen singleton with a new analytics type of
 * the same name, written with its full package.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.SubmitPrescriptionByPhotoScreen;

public final class PaymentRowActionUFive extends TrackingState {

  public static final PaymentRowActionUFive INSTANCE = new PaymentRowActionUFive();

  public PaymentRowActionUFive() {
    super(SubmitPrescriptionByPhotoScreen.INSTANCE,
        new analytics.SubmitPrescriptionByPhotoScreen(), 4);
  }
}
