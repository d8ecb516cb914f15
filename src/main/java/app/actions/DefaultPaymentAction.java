/*
 * Shares one tracking action that sets only the PrescriptionRefillSuccessEvent singleton, with a
 * null event type and data holder and flags 5.
 */
package app.actions;

import analytics.PrescriptionRefillSuccessEvent;
import app.tracking.TrackingActions;

public final class DefaultPaymentAction extends TrackingActions {

  public static final DefaultPaymentAction INSTANCE = new DefaultPaymentAction();

  public DefaultPaymentAction() {
    super(null, PrescriptionRefillSuccessEvent.INSTANCE, null, 5);
  }
}
