/*
 * A TrackingState whose one constructor forwards a UserPropertyContract and flags to the
 * superclass.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class PaymentRowStateTwo extends TrackingState {

  public PaymentRowStateTwo(UserPropertyContract userPropertyContract, int flags) {
    super(userPropertyContract, flags);
  }
}
