/*
 * Its only constructor hands a UserPropertyContract and an int flags value to TrackingState.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class PaymentRowStateOne extends TrackingState {

  public PaymentRowStateOne(UserPropertyContract userPropertyContract, int flags) {
    super(userPropertyContract, flags);
  }
}
