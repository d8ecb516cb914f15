package app.actions;

import analytics.OrderHistoryScreen;
import app.analytics.OrderHistoryPage;

public final class OrderHistoryTracking extends PageTracking {
  public static final OrderHistoryTracking INSTANCE = new OrderHistoryTracking();

  public OrderHistoryTracking() {
    // Each construction, INSTANCE included, creates its own new OrderHistoryScreen.
    super(OrderHistoryPage.INSTANCE, new OrderHistoryScreen(), 4);
  }
}
