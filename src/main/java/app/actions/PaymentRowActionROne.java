package app.actions;

import analytics.AddBillingInformationScreen;
import app.analytics.AddBillingInformationPage;

public final class PaymentRowActionROne extends AnalyticsData2 {

  public static final PaymentRowActionROne INSTANCE = new PaymentRowActionROne();

  public PaymentRowActionROne() {
    // AddBillingInformationPage is shared; a fresh AddBillingInformationScreen is made for every
    // construction.
    super(AddBillingInformationPage.INSTANCE, new AddBillingInformationScreen(), 4);
  }
}
