/*
 * Keeps one tracking state in INSTANCE that pairs EditMobileNumberPage with a new
 * EditMobileNumberScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EditMobileNumberScreen;
import app.analytics.EditMobileNumberPage;

public final class PaymentRowActionRTwo extends TrackingState {

  public static final PaymentRowActionRTwo INSTANCE = new PaymentRowActionRTwo();

  public PaymentRowActionRTwo() {
    super(EditMobileNumberPage.INSTANCE, new EditMobileNumberScreen(), 4);
  }
}
