/*
 * Holds a shared tracking state pairing AddFamilyMemberByRxPage with a new
 * AddFamilyMemberByRxScreen and flags 4, built once into INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AddFamilyMemberByRxScreen;
import app.analytics.AddFamilyMemberByRxPage;

public final class PaymentRowActionXTwo extends TrackingState {

  public static final PaymentRowActionXTwo INSTANCE = new PaymentRowActionXTwo();

  public PaymentRowActionXTwo() {
    super(AddFamilyMemberByRxPage.INSTANCE, new AddFamilyMemberByRxScreen(), 4);
  }
}
