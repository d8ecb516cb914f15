/*
 * Holds a shared tracking state pairing EditSecurityAnswerPage with a new EditSecurityAnswerScreen
 * and flags 4, created once at class initialisation.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EditSecurityAnswerScreen;
import app.analytics.EditSecurityAnswerPage;

public final class PaymentRowActionSTwo extends TrackingState {

  public static final PaymentRowActionSTwo INSTANCE = new PaymentRowActionSTwo();

  public PaymentRowActionSTwo() {
    super(EditSecurityAnswerPage.INSTANCE, new EditSecurityAnswerScreen(), 4);
  }
}
