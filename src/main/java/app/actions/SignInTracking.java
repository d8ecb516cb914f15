/*
 * Sign-in tracking state pairing the shared app.analytics SignInScreen object with a new analytics
 * SignInScreen.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SignInScreen;

public final class SignInTracking extends TrackingState {
  public static final SignInTracking INSTANCE = new SignInTracking();

  public SignInTracking() {
    super(app.analytics.SignInScreen.INSTANCE, new SignInScreen(), 4);
  }
}
