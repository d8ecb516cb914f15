/*
 * Auto-refill explainer tracking state that pairs LearnMoreAboutAutoRefillPage.INSTANCE with a new
 * LearnMoreAutoRefillScreen; every construction, INSTANCE included, makes its own screen object,
 * while the page is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.LearnMoreAutoRefillScreen;
import app.analytics.LearnMoreAboutAutoRefillPage;

public final class LearnMoreAboutAutoRefillTracking extends TrackingState {
  public static final LearnMoreAboutAutoRefillTracking INSTANCE = new LearnMoreAboutAutoRefillTracking();

  public LearnMoreAboutAutoRefillTracking() {
    super(LearnMoreAboutAutoRefillPage.INSTANCE, new LearnMoreAutoRefillScreen(), 4);
  }
}
