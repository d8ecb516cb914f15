/*
 * Order details tracking state from OrderDetailsPage.INSTANCE and a new OrderDetailsScreen; each
 * construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.OrderDetailsScreen;
import app.analytics.OrderDetailsPage;

public final class OrderDetailsTracking extends TrackingState {
  public static final OrderDetailsTracking INSTANCE = new OrderDetailsTracking();

  public OrderDetailsTracking() {
    super(OrderDetailsPage.INSTANCE, new OrderDetailsScreen(), 4);
  }
}
