/*
 * Keeps one tracking state in INSTANCE that pairs AskASpecialistPage with a new
 * AskASpecialistScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AskASpecialistScreen;
import app.analytics.AskASpecialistPage;

public final class PaymentRowActionVOne extends TrackingState {

  public static final PaymentRowActionVOne INSTANCE = new PaymentRowActionVOne();

  public PaymentRowActionVOne() {
    super(AskASpecialistPage.INSTANCE, new AskASpecialistScreen(), 4);
  }
}
