/*
 * Keeps one tracking state in INSTANCE that pairs PaymentInformationPage with a new
 * AccountPaymentInformationScreen and flags 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AccountPaymentInformationScreen;
import app.analytics.PaymentInformationPage;

public final class PaymentRowActionOne extends TrackingState {

  public static final PaymentRowActionOne INSTANCE = new PaymentRowActionOne();

  public PaymentRowActionOne() {
    super(PaymentInformationPage.INSTANCE, new AccountPaymentInformationScreen(), 4);
  }
}
