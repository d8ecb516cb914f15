/*
 * Checkout login tracking state from CheckoutLoginPage.INSTANCE and a new CheckoutLoginScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.CheckoutLoginScreen;
import app.analytics.CheckoutLoginPage;

public final class CheckoutLoginTracking extends TrackingState {
  public static final CheckoutLoginTracking INSTANCE = new CheckoutLoginTracking();

  public CheckoutLoginTracking() {
    super(CheckoutLoginPage.INSTANCE, new CheckoutLoginScreen(), 4);
  }
}
