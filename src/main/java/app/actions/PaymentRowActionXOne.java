package app.actions;

import analytics.BillingInformationScreen;
import app.analytics.BillingInformationPage;

public final class PaymentRowActionXOne extends AnalyticsData2 {

  public static final PaymentRowActionXOne INSTANCE = new PaymentRowActionXOne();

  public PaymentRowActionXOne() {
    // BillingInformationPage is shared; a new BillingInformationScreen is built per construction.
    super(BillingInformationPage.INSTANCE, new BillingInformationScreen(), 4);
  }
}
