/*
 * Builds the remove-automatic-payments tracking action from a LabelledEvent on EmptyPage and a new
 * RemoveAutomaticPaymentsEvent, with no data holder and flags 4.
 */
package app.actions;

import analytics.RemoveAutomaticPaymentsEvent;
import app.analytics.EmptyPage;
import app.analytics.LabelledEvent;
import app.tracking.TrackingActions;

public final class RemoveAutomaticPaymentsAction extends TrackingActions {

  public RemoveAutomaticPaymentsAction() {
    super(new LabelledEvent(EmptyPage.INSTANCE, "remove-automatic-payments"), new RemoveAutomaticPaymentsEvent(), null, 4);
  }
}
