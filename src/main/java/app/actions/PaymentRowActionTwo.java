/*
 * Forwards a DataPayload, a UserPropertyContract and flags straight to TrackingState; there are no
 * fields or shared instance.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionTwo extends TrackingState {

  public PaymentRowActionTwo(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
