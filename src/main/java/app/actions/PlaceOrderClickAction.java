/*
 * Place-order click action; note the super call takes the app.analytics event first and the
 * analytics message second, reversing the parameter order.
 */
package app.actions;

import app.analytics.PlaceOrderClickEvent;
import app.tracking.TrackingActions;

public final class PlaceOrderClickAction extends TrackingActions {
  public PlaceOrderClickAction(analytics.PlaceOrderClickEvent message, PlaceOrderClickEvent event) {
    super(event, message, null, 4);
  }
}
