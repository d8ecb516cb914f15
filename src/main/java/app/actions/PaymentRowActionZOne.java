package app.actions;

import app.tracking.TrackingState;
import analytics.PaymentInformationScreen;
import app.analytics.PaymentInformationPage2;

public final class PaymentRowActionZOne extends TrackingState {

  public static final PaymentRowActionZOne INSTANCE = new PaymentRowActionZOne();

  public PaymentRowActionZOne() {
    // Pairs PaymentInformationPage2 with PaymentInformationScreen; PaymentRowActionOne uses the
    // other pair.
    super(PaymentInformationPage2.INSTANCE, new PaymentInformationScreen(), 4);
  }
}
