/*
 * Tracks the automatic payments toggle-off: a new SimpleEvent named
 * "automatic-payments-toggle-off" on EmptyPage, a new AutomaticPaymentsToggleOffEvent, null and 4.
 */
package app.actions;

import analytics.AutomaticPaymentsToggleOffEvent;
import app.analytics.EmptyPage;
import app.analytics.SimpleEvent;
import app.tracking.TrackingActions;

public final class AutomaticPaymentsToggleOffAction extends TrackingActions {
  public AutomaticPaymentsToggleOffAction() {
    super(new SimpleEvent(EmptyPage.INSTANCE, "automatic-payments-toggle-off"), new AutomaticPaymentsToggleOffEvent(), null, 4);
  }
}
