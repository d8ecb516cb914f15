package app.actions;

import app.analytics.StoreDetailsScreen;

public final class PaymentRowActionRFour extends AnalyticsData2 {

  public static final PaymentRowActionRFour INSTANCE = new PaymentRowActionRFour();

  public PaymentRowActionRFour() {
    // Fully qualified because the imported app.analytics.StoreDetailsScreen already owns that
    // simple name.
    super(StoreDetailsScreen.INSTANCE, new analytics.StoreDetailsScreen(), 4);
  }
}
