/*
 * How-it-works tracking state that pairs HowItWorksPage.INSTANCE with a new
 * FamilyMemberHowItWorksScreen, created afresh on each construction.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.FamilyMemberHowItWorksScreen;
import app.analytics.HowItWorksPage;

public final class HowItWorksTracking extends TrackingState {
  public static final HowItWorksTracking INSTANCE = new HowItWorksTracking();

  public HowItWorksTracking() {
    super(HowItWorksPage.INSTANCE, new FamilyMemberHowItWorksScreen(), 4);
  }
}
