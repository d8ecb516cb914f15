/*
 * Forwards a DataPayload, a UserPropertyContract and flags straight to TrackingState, with no
 * fields or shared instance.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionZFour extends TrackingState {

  public PaymentRowActionZFour(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
