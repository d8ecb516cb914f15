package app.actions;

import analytics.PrescriptionHistoryFilterCategoryScreen;
import app.analytics.PrescriptionHistoryFilterCategoryPage;

public final class PaymentRowActionYFour extends AnalyticsData2 {

  public static final PaymentRowActionYFour INSTANCE = new PaymentRowActionYFour();

  public PaymentRowActionYFour() {
    // The category page is a shared INSTANCE; the category screen object is created anew for each
    // construction.
    super(PrescriptionHistoryFilterCategoryPage.INSTANCE,
        new PrescriptionHistoryFilterCategoryScreen(), 4);
  }
}
