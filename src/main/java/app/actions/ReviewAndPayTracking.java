/*
 * Review-and-pay tracking state from ReviewAndPayPage.INSTANCE and a new ReviewAndPayScreen; each
 * construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ReviewAndPayScreen;
import app.analytics.ReviewAndPayPage;

public final class ReviewAndPayTracking extends TrackingState {
  public static final ReviewAndPayTracking INSTANCE = new ReviewAndPayTracking();

  public ReviewAndPayTracking() {
    super(ReviewAndPayPage.INSTANCE, new ReviewAndPayScreen(), 4);
  }
}
