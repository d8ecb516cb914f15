package app.actions;

import analytics.SelectAccountsScreen;
import app.analytics.SelectAccountsPage;

public final class PaymentRowActionYOne extends AnalyticsData2 {

  public static final PaymentRowActionYOne INSTANCE = new PaymentRowActionYOne();

  public PaymentRowActionYOne() {
    // SelectAccountsPage is shared; a fresh SelectAccountsScreen is built per construction.
    super(SelectAccountsPage.INSTANCE, new SelectAccountsScreen(), 4);
  }
}
