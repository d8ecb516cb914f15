package app.actions;

import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class PaymentRowActionYThree extends AnalyticsData2 {

  /**
   * Forwards payload, contract and flags exactly as the caller passes them.
   */
  public PaymentRowActionYThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, int flags) {
    super(
        dataPayload,
        userPropertyContract,
        flags);
  }
}
