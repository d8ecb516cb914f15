/*
 * Choose-samples tracking state from ChooseSamplesPage.INSTANCE and a new ChooseSamplesScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ChooseSamplesScreen;
import app.analytics.ChooseSamplesPage;

public final class ChooseSamplesTracking extends TrackingState {
  public static final ChooseSamplesTracking INSTANCE = new ChooseSamplesTracking();

  public ChooseSamplesTracking() {
    super(ChooseSamplesPage.INSTANCE, new ChooseSamplesScreen(), 4);
  }
}
