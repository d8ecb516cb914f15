/*
 * Forwards a UserPropertyContract and flags to TrackingState; INSTANCE holds a StateHolder, an
 * empty nested type, not this class.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class PaymentRowStateFive extends TrackingState {

  public static final StateHolder INSTANCE = new StateHolder();

  public PaymentRowStateFive(UserPropertyContract userPropertyContract, int flags) {
    super(userPropertyContract, flags);
  }

  public static final class StateHolder {
  }
}
