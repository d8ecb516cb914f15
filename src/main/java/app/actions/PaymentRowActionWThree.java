package app.actions;

import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionWThree extends AnalyticsData2 {

  /**
   * Payload, contract and flags are forwarded unchanged; no validation happens here.
   */
  public PaymentRowActionWThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
