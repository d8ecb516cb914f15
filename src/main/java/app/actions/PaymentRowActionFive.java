/*
 * Holds one shared tracking state pairing SearchPage with a new SearchScreen and flags 4, created
 * when the class initialises.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SearchScreen;
import app.analytics.SearchPage;

public final class PaymentRowActionFive extends TrackingState {

  public static final PaymentRowActionFive INSTANCE = new PaymentRowActionFive();

  public PaymentRowActionFive() {
    super(SearchPage.INSTANCE, new SearchScreen(), 4);
  }
}
