package app.actions;

import app.analytics.ThreeDsScreen;

public final class PaymentRowActionRFive extends AnalyticsData2 {

  public static final PaymentRowActionRFive INSTANCE = new PaymentRowActionRFive();

  public PaymentRowActionRFive() {
    // No screen object is given here, and flags are 6 rather than 4.
    super(ThreeDsScreen.INSTANCE, null, 6);
  }
}
