/*
 * Builds the automatic-payments-toggle-on tracking action: a PlainEvent on EmptyPage, a new
 * AutomaticPaymentsToggleOnEvent, no data holder and flags 4.
 */
package app.actions;

import analytics.AutomaticPaymentsToggleOnEvent;
import app.analytics.EmptyPage;
import app.analytics.PlainEvent;
import app.tracking.TrackingActions;

public final class AutomaticPaymentsToggleOnAction extends TrackingActions {

  public AutomaticPaymentsToggleOnAction() {
    super(new PlainEvent(EmptyPage.INSTANCE, "automatic-payments-toggle-on"),
        new AutomaticPaymentsToggleOnEvent(), null, 4);
  }
}
