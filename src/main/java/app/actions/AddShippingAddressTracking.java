/*
 * Add-shipping-address tracking state built from AddShippingAddressPage.INSTANCE and a new
 * AddShippingAddressScreen; INSTANCE is created once when the class loads.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AddShippingAddressScreen;
import app.analytics.AddShippingAddressPage;

public final class AddShippingAddressTracking extends TrackingState {
  public static final AddShippingAddressTracking INSTANCE = new AddShippingAddressTracking();

  public AddShippingAddressTracking() {
    super(AddShippingAddressPage.INSTANCE, new AddShippingAddressScreen(), 4);
  }
}
