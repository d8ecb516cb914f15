/*
 * Forwards a DataPayload, a UserPropertyContract and a PriceValue to TrackingState; siblings pass
 * an int third, so this reaches a different superclass constructor.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import app.model2.PriceValue;
import tracking.UserPropertyContract;

public final class PaymentRowActionTThree extends TrackingState {

  public PaymentRowActionTThree(Payload.DataPayload dataPayload, UserPropertyContract userPropertyContract, PriceValue priceValue) {
    super(
        dataPayload,
        userPropertyContract,
        priceValue);
  }
}
