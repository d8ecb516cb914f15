/*
 * Automatic payments success tracking state that pairs SetUpAutomaticPaymentsSuccessPage.INSTANCE
 * with a new AutomaticPaymentsSuccessScreen; every construction, INSTANCE included, makes its own
 * screen object, while the page is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.AutomaticPaymentsSuccessScreen;
import app.analytics.SetUpAutomaticPaymentsSuccessPage;

public final class SetUpAutomaticPaymentsSuccessTracking extends TrackingState {
  public static final SetUpAutomaticPaymentsSuccessTracking INSTANCE = new SetUpAutomaticPaymentsSuccessTracking();

  public SetUpAutomaticPaymentsSuccessTracking() {
    super(SetUpAutomaticPaymentsSuccessPage.INSTANCE, new AutomaticPaymentsSuccessScreen(), 4);
  }
}
