/*
 * Its one constructor hands a DataPayload, a UserPropertyContract and an int flags value to
 * TrackingState unchanged.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionYThree extends TrackingState {

  public PaymentRowActionYThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
