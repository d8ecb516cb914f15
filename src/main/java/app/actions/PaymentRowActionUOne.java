package app.actions;

import analytics.AllOffersForProductScreen;
import app.analytics.AllOffersForProductPage;

public final class PaymentRowActionUOne extends AnalyticsData2 {

  public static final PaymentRowActionUOne INSTANCE = new PaymentRowActionUOne();

  public PaymentRowActionUOne() {
    // AllOffersForProductPage is shared; each construction gets its own screen object.
    super(AllOffersForProductPage.INSTANCE, new AllOffersForProductScreen(), 4);
  }
}
