/*
 * Passes a DataPayload, a UserPropertyContract and an int flags value to TrackingState unchanged;
 * it keeps no shared instance.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionWThree extends TrackingState {

  public PaymentRowActionWThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
