/*
 * Pairs the app.analytics StoreDetailsScreen singleton with a new analytics.StoreDetailsScreen,
 * fully qualified because both share a name.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.StoreDetailsScreen;

public final class PaymentRowActionRFour extends TrackingState {

  public static final PaymentRowActionRFour INSTANCE = new PaymentRowActionRFour();

  public PaymentRowActionRFour() {
    super(StoreDetailsScreen.INSTANCE, new analytics.StoreDetailsScreen(), 4);
  }
}
