/*
 * Pairs the app.analytics PrescriptionDetailsScreen singleton with a new
 * analytics.PrescriptionDetailsScreen; the second is written in full because the import binds the
 * short name to the first.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.PrescriptionDetailsScreen;

public final class PaymentRowActionFour extends TrackingState {

  public static final PaymentRowActionFour INSTANCE = new PaymentRowActionFour();

  public PaymentRowActionFour() {
    super(PrescriptionDetailsScreen.INSTANCE, new analytics.PrescriptionDetailsScreen(), 4);
  }
}
