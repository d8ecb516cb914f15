/*
 * Builds the set-up-automatic-payments tracking action from a CounterEvent on EmptyPage and a new
 * SetUpAutomaticPaymentsEvent, with no data holder and flags 4.
 */
package app.actions;

import analytics.SetUpAutomaticPaymentsEvent;
import app.analytics.CounterEvent;
import app.analytics.EmptyPage;
import app.tracking.TrackingActions;

public final class SetUpAutomaticPaymentsAction extends TrackingActions {

  public SetUpAutomaticPaymentsAction() {
    super(new CounterEvent(EmptyPage.INSTANCE, "set-up-automatic-payments"), new SetUpAutomaticPaymentsEvent(), null, 4);
  }
}
