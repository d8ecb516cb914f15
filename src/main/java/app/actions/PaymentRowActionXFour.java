/*
 * Holds a shared tracking state pairing PrescriptionHistoryFilterPage with a new
 * PrescriptionHistoryFilterScreen and flags 4, created once at class initialisation.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PrescriptionHistoryFilterScreen;
import app.analytics.PrescriptionHistoryFilterPage;

public final class PaymentRowActionXFour extends TrackingState {

  public static final PaymentRowActionXFour INSTANCE = new PaymentRowActionXFour();

  public PaymentRowActionXFour() {
    super(PrescriptionHistoryFilterPage.INSTANCE, new PrescriptionHistoryFilterScreen(), 4);
  }
}
