package app.actions;

import analytics.GiftOptionsScreen;
import app.analytics.GiftOptionsPage;

public final class GiftOptionsTracking extends PageTracking {
  public static final GiftOptionsTracking INSTANCE = new GiftOptionsTracking();

  public GiftOptionsTracking() {
    // Each construction, INSTANCE included, creates its own new GiftOptionsScreen.
    super(GiftOptionsPage.INSTANCE, new GiftOptionsScreen(), 4);
  }
}
