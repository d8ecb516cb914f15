package app.actions;

import analytics.SelectAccountScreen;
import app.analytics.SelectAccountPage;

public final class PaymentRowActionWTwo extends AnalyticsData2 {

  public static final PaymentRowActionWTwo INSTANCE = new PaymentRowActionWTwo();

  public PaymentRowActionWTwo() {
    // SelectAccountPage is shared, while the screen object is created per construction.
    super(SelectAccountPage.INSTANCE, new SelectAccountScreen(), 4);
  }
}
