/*
 * Payment methods tracking state from PaymentMethodsPage.INSTANCE and a new PaymentMethodsScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PaymentMethodsScreen;
import app.analytics.PaymentMethodsPage;

public final class PaymentMethodsTracking extends TrackingState {
  public static final PaymentMethodsTracking INSTANCE = new PaymentMethodsTracking();

  public PaymentMethodsTracking() {
    super(PaymentMethodsPage.INSTANCE, new PaymentMethodsScreen(), 4);
  }
}
