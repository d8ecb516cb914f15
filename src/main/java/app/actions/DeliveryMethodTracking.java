package app.actions;

import analytics.CheckoutProgressScreen;
import app.analytics.DeliveryMethodScreen;

public final class DeliveryMethodTracking extends PageTracking {
  public static final DeliveryMethodTracking INSTANCE = new DeliveryMethodTracking();

  public DeliveryMethodTracking() {
    // The page is DeliveryMethodScreen.INSTANCE; the second argument is a new
    // CheckoutProgressScreen.
    super(DeliveryMethodScreen.INSTANCE, new CheckoutProgressScreen(), 4);
  }
}
