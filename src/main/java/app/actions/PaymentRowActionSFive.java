/*
 * Pairs the app.analytics UpdateRequiredScreen singleton with a new
 * analytics.UpdateRequiredScreen; the full name avoids the import clash.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.UpdateRequiredScreen;

public final class PaymentRowActionSFive extends TrackingState {

  public static final PaymentRowActionSFive INSTANCE = new PaymentRowActionSFive();

  public PaymentRowActionSFive() {
    super(UpdateRequiredScreen.INSTANCE, new analytics.UpdateRequiredScreen(), 4);
  }
}
