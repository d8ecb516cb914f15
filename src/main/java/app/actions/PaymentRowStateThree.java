/*
 * Its only constructor passes a UserPropertyContract and an int flags value to TrackingState
 * unchanged.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class PaymentRowStateThree extends TrackingState {

  public PaymentRowStateThree(UserPropertyContract userPropertyContract, int flags) {
    super(userPropertyContract, flags);
  }
}
