/*
 * Holds one shared tracking state pairing PrescriptionHistoryFilterCategoryPage with a new
 * PrescriptionHistoryFilterCategoryScreen and flags 4, created when the class initialises.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PrescriptionHistoryFilterCategoryScreen;
import app.analytics.PrescriptionHistoryFilterCategoryPage;

public final class PaymentRowActionYFour extends TrackingState {

  public static final PaymentRowActionYFour INSTANCE = new PaymentRowActionYFour();

  public PaymentRowActionYFour() {
    super(PrescriptionHistoryFilterCategoryPage.INSTANCE,
        new PrescriptionHistoryFilterCategoryScreen(), 4);
  }
}
