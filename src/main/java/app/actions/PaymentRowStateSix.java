/*
 * Forwards a UserPropertyContract and flags to TrackingState; INSTANCE is an empty nested
 * StateHolder, not an instance of this class.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class PaymentRowStateSix extends TrackingState {

  public static final StateHolder INSTANCE = new StateHolder();

  public PaymentRowStateSix(UserPropertyContract userPropertyContract, int flags) {
    super(userPropertyContract, flags);
  }

  public static final class StateHolder {
  }
}
