package app.actions;

import analytics.EmptyScreen;
import app.analytics.EmptyPage;

public final class PaymentRowActionUTwo extends AnalyticsData2 {

  public static final PaymentRowActionUTwo INSTANCE = new PaymentRowActionUTwo();

  public PaymentRowActionUTwo() {
    // Page and screen are both shared INSTANCE objects, so nothing is allocated here.
    super(EmptyPage.INSTANCE, EmptyScreen.INSTANCE, 4);
  }
}
