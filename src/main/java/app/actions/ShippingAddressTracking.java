package app.actions;

import analytics.ShippingAddressScreen;
import app.analytics.ShippingAddressPage;

public final class ShippingAddressTracking extends PageTracking {
  public static final ShippingAddressTracking INSTANCE = new ShippingAddressTracking();

  public ShippingAddressTracking() {
    // Each construction, INSTANCE included, creates its own new ShippingAddressScreen.
    super(ShippingAddressPage.INSTANCE, new ShippingAddressScreen(), 4);
  }
}
