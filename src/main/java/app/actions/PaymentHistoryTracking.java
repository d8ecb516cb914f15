/*
 * Payment history tracking state from PaymentHistoryPage.INSTANCE and a new PaymentHistoryScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PaymentHistoryScreen;
import app.analytics.PaymentHistoryPage;

public final class PaymentHistoryTracking extends TrackingState {
  public static final PaymentHistoryTracking INSTANCE = new PaymentHistoryTracking();

  public PaymentHistoryTracking() {
    super(PaymentHistoryPage.INSTANCE, new PaymentHistoryScreen(), 4);
  }
}
