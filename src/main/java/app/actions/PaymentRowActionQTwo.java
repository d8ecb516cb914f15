/*
 * Keeps one tracking state in INSTANCE that pairs EditDateOfBirthPage with a new
 * EditDateOfBirthScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EditDateOfBirthScreen;
import app.analytics.EditDateOfBirthPage;

public final class PaymentRowActionQTwo extends TrackingState {

  public static final PaymentRowActionQTwo INSTANCE = new PaymentRowActionQTwo();

  public PaymentRowActionQTwo() {
    super(EditDateOfBirthPage.INSTANCE, new EditDateOfBirthScreen(), 4);
  }
}
