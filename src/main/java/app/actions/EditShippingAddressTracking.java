/*
 * Edit-shipping-address tracking state from EditShippingAddressPage.INSTANCE and a new
 * EditShippingAddressScreen; each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.EditShippingAddressScreen;
import app.analytics.EditShippingAddressPage;

public final class EditShippingAddressTracking extends TrackingState {
  public static final EditShippingAddressTracking INSTANCE = new EditShippingAddressTracking();

  public EditShippingAddressTracking() {
    super(EditShippingAddressPage.INSTANCE, new EditShippingAddressScreen(), 4);
  }
}
