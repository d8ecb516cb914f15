package app.actions;

import app.tracking.TrackingState;
import analytics.AccountLandingScreen;
import app.analytics.AccountLandingPage;

public final class AccountLandingTracking extends TrackingState {
  public static final AccountLandingTracking INSTANCE = new AccountLandingTracking();

  public AccountLandingTracking() {
    // Each construction, INSTANCE included, creates its own new AccountLandingScreen.
    super(AccountLandingPage.INSTANCE, new AccountLandingScreen(), 4);
  }
}
