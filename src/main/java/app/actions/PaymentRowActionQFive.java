/*
 * Pairs the app.analytics AddFamilyMemberByRxSuccessScreen singleton with a new analytics type of
 * the same name, fully qualified to avoid the import clash.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.AddFamilyMemberByRxSuccessScreen;

public final class PaymentRowActionQFive extends TrackingState {

  public static final PaymentRowActionQFive INSTANCE = new PaymentRowActionQFive();

  public PaymentRowActionQFive() {
    super(AddFamilyMemberByRxSuccessScreen.INSTANCE,
        new analytics.AddFamilyMemberByRxSuccessScreen(), 4);
  }
}
