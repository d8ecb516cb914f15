/*
 * Shipping address tracking state from ShippingAddressPage.INSTANCE and a new
 * ShippingAddressScreen; each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ShippingAddressScreen;
import app.analytics.ShippingAddressPage;

public final class ShippingAddressTracking extends TrackingState {
  public static final ShippingAddressTracking INSTANCE = new ShippingAddressTracking();

  public ShippingAddressTracking() {
    super(ShippingAddressPage.INSTANCE, new ShippingAddressScreen(), 4);
  }
}
