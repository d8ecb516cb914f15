package app.actions;

import analytics.PaymentHistoryDetailsScreen;
import app.analytics.PaymentHistoryDetailsPage;

public final class PaymentHistoryDetailsTracking extends PageTracking {
  public static final PaymentHistoryDetailsTracking INSTANCE = new PaymentHistoryDetailsTracking();

  public PaymentHistoryDetailsTracking() {
    // Every construction creates a separate PaymentHistoryDetailsScreen; only the page object is
    // shared.
    super(PaymentHistoryDetailsPage.INSTANCE, new PaymentHistoryDetailsScreen(), 4);
  }
}
