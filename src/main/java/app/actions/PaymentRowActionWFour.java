/*
 * Holds a shared tracking state pairing PrescriptionHistoryPage with a new
 * PrescriptionHistoryScreen and flags 4, built once into INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PrescriptionHistoryScreen;
import app.analytics.PrescriptionHistoryPage;

public final class PaymentRowActionWFour extends TrackingState {

  public static final PaymentRowActionWFour INSTANCE = new PaymentRowActionWFour();

  public PaymentRowActionWFour() {
    super(PrescriptionHistoryPage.INSTANCE, new PrescriptionHistoryScreen(), 4);
  }
}
