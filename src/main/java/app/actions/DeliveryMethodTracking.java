/*
 * Delivery-method tracking state that pairs DeliveryMethodScreen.INSTANCE with a new
 * CheckoutProgressScreen, not a delivery-specific screen type, and passes 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.CheckoutProgressScreen;
import app.analytics.DeliveryMethodScreen;

public final class DeliveryMethodTracking extends TrackingState {
  public static final DeliveryMethodTracking INSTANCE = new DeliveryMethodTracking();

  public DeliveryMethodTracking() {
    super(DeliveryMethodScreen.INSTANCE, new CheckoutProgressScreen(), 4);
  }
}
