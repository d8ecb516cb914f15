/*
 * Account landing tracking state: hands TrackingState the shared app.analytics
 * AccountLandingScreen object, a new analytics AccountLandingScreen and 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AccountLandingScreen;

public final class AccountLandingTracking extends TrackingState {
  public static final AccountLandingTracking INSTANCE = new AccountLandingTracking();

  public AccountLandingTracking() {
    super(app.analytics.AccountLandingScreen.INSTANCE, new AccountLandingScreen(), 4);
  }
}
