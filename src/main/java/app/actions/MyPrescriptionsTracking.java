/*
 * My-prescriptions tracking state pairing the shared app.analytics MyPrescriptionsScreen object
 * with a new analytics MyPrescriptionsScreen, plus 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.MyPrescriptionsScreen;

public final class MyPrescriptionsTracking extends TrackingState {
  public static final MyPrescriptionsTracking INSTANCE = new MyPrescriptionsTracking();

  public MyPrescriptionsTracking() {
    super(app.analytics.MyPrescriptionsScreen.INSTANCE, new MyPrescriptionsScreen(), 4);
  }
}
