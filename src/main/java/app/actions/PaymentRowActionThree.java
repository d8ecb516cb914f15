/*
 * Its one constructor passes a DataPayload, a UserPropertyContract and an int flags value to
 * TrackingState unchanged.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionThree extends TrackingState {

  public PaymentRowActionThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
