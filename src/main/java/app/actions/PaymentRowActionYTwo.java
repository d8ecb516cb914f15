/*
 * Holds a shared tracking state pairing FamilyMemberVerificationPage with a new
 * FamilyMemberVerificationScreen and flags 4, built once into INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.FamilyMemberVerificationScreen;
import app.analytics.FamilyMemberVerificationPage;

public final class PaymentRowActionYTwo extends TrackingState {

  public static final PaymentRowActionYTwo INSTANCE = new PaymentRowActionYTwo();

  public PaymentRowActionYTwo() {
    super(FamilyMemberVerificationPage.INSTANCE, new FamilyMemberVerificationScreen(), 4);
  }
}
