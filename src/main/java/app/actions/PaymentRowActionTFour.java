package app.actions;

import app.analytics.UpgradeMyAccountScreen;

public final class PaymentRowActionTFour extends AnalyticsData2 {

  public static final PaymentRowActionTFour INSTANCE = new PaymentRowActionTFour();

  public PaymentRowActionTFour() {
    // Fully qualified because the imported app.analytics.UpgradeMyAccountScreen already owns that
    // simple name.
    super(UpgradeMyAccountScreen.INSTANCE, new analytics.UpgradeMyAccountScreen(), 4);
  }
}
