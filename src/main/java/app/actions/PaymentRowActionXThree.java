/*
 * Forwards a DataPayload, a UserPropertyContract and flags to TrackingState in the same order,
 * adding nothing.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionXThree extends TrackingState {

  public PaymentRowActionXThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
