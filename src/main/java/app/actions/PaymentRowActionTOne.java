package app.actions;

import analytics.AllBrandsScreen;
import app.analytics.AllBrandsPage;

public final class PaymentRowActionTOne extends AnalyticsData2 {

  public static final PaymentRowActionTOne INSTANCE = new PaymentRowActionTOne();

  public PaymentRowActionTOne() {
    // AllBrandsPage is shared; a new AllBrandsScreen object is created per construction.
    super(AllBrandsPage.INSTANCE, new AllBrandsScreen(), 4);
  }
}
