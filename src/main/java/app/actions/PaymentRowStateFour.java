/*
 * Passes a UserPropertyContract and flags to TrackingState; the static INSTANCE is an empty nested
 * StateHolder, not a PaymentRowStateFour.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class PaymentRowStateFour extends TrackingState {

  public static final StateHolder INSTANCE = new StateHolder();

  public PaymentRowStateFour(UserPropertyContract userPropertyContract, int flags) {
    super(userPropertyContract, flags);
  }

  public static final class StateHolder {
  }
}
