package app.actions;

import analytics.EditShippingAddressScreen;
import app.analytics.EditShippingAddressPage;

public final class EditShippingAddressTracking extends PageTracking {
  public static final EditShippingAddressTracking INSTANCE = new EditShippingAddressTracking();

  public EditShippingAddressTracking() {
    // Every construction creates a separate EditShippingAddressScreen; only the page object is
    // shared.
    super(EditShippingAddressPage.INSTANCE, new EditShippingAddressScreen(), 4);
  }
}
