package app.actions;

import analytics.PharmacyAccountScreen;
import app.analytics.PharmacyAccountPage;

public final class PharmacyAccountTracking extends PageTracking {
  public static final PharmacyAccountTracking INSTANCE = new PharmacyAccountTracking();

  public PharmacyAccountTracking() {
    // Each construction, INSTANCE included, creates its own new PharmacyAccountScreen.
    super(PharmacyAccountPage.INSTANCE, new PharmacyAccountScreen(), 4);
  }
}
