/*
 * Holds the shared tracking state for the automatic-payments payment-information page, built once
 * into INSTANCE; the public constructor can still make further instances.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PaymentInformationScreen;
import app.analytics.AutomaticPaymentsPaymentInformationPage;

public final class PaymentRowActionZOne extends TrackingState {

  public static final PaymentRowActionZOne INSTANCE = new PaymentRowActionZOne();

  public PaymentRowActionZOne() {
    // Pairs AutomaticPaymentsPaymentInformationPage with PaymentInformationScreen; PaymentRowActionOne uses the
    // other pair.
    super(AutomaticPaymentsPaymentInformationPage.INSTANCE, new PaymentInformationScreen(), 4);
  }
}
