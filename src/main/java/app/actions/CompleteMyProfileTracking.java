/*
 * Complete-my-profile tracking state from CompleteMyProfilePage.INSTANCE and a new
 * CompleteMyProfileScreen; each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.CompleteMyProfileScreen;
import app.analytics.CompleteMyProfilePage;

public final class CompleteMyProfileTracking extends TrackingState {
  public static final CompleteMyProfileTracking INSTANCE = new CompleteMyProfileTracking();

  public CompleteMyProfileTracking() {
    super(CompleteMyProfilePage.INSTANCE, new CompleteMyProfileScreen(), 4);
  }
}
