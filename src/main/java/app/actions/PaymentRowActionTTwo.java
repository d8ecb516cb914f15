/*
 * Holds a shared tracking state pairing EditSecurityQuestionPage with a new
 * EditSecurityQuestionScreen and flags 4, built once into INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EditSecurityQuestionScreen;
import app.analytics.EditSecurityQuestionPage;

public final class PaymentRowActionTTwo extends TrackingState {

  public static final PaymentRowActionTTwo INSTANCE = new PaymentRowActionTTwo();

  public PaymentRowActionTTwo() {
    super(EditSecurityQuestionPage.INSTANCE, new EditSecurityQuestionScreen(), 4);
  }
}
