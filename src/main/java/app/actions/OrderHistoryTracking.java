/*
 * Order history tracking state from OrderHistoryPage.INSTANCE and a new OrderHistoryScreen; each
 * construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.OrderHistoryScreen;
import app.analytics.OrderHistoryPage;

public final class OrderHistoryTracking extends TrackingState {
  public static final OrderHistoryTracking INSTANCE = new OrderHistoryTracking();

  public OrderHistoryTracking() {
    super(OrderHistoryPage.INSTANCE, new OrderHistoryScreen(), 4);
  }
}
