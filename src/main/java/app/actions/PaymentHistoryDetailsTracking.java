/*
 * Payment history details tracking state from PaymentHistoryDetailsPage.INSTANCE and a new
 * PaymentHistoryDetailsScreen; every construction, INSTANCE included, makes its own screen object,
 * while the page is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PaymentHistoryDetailsScreen;
import app.analytics.PaymentHistoryDetailsPage;

public final class PaymentHistoryDetailsTracking extends TrackingState {
  public static final PaymentHistoryDetailsTracking INSTANCE = new PaymentHistoryDetailsTracking();

  public PaymentHistoryDetailsTracking() {
    super(PaymentHistoryDetailsPage.INSTANCE, new PaymentHistoryDetailsScreen(), 4);
  }
}
