/*
 * My-pharmacy tracking state pairing the shared app.analytics MyPharmacyScreen object with a new
 * analytics MyPharmacyScreen.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.MyPharmacyScreen;

public final class MyPharmacyTracking extends TrackingState {
  public static final MyPharmacyTracking INSTANCE = new MyPharmacyTracking();

  public MyPharmacyTracking() {
    super(app.analytics.MyPharmacyScreen.INSTANCE, new MyPharmacyScreen(), 4);
  }
}
