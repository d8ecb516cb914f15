/*
 * Tracks 3DS modal engagement: one constructor wraps a given ThreeDsModalEngagement with null,
 * null and 6, while the other forwards its four arguments unchanged to TrackingActions.
 */
package app.actions;

import app.analytics.ThreeDsModalEngagement;
import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class ThreeDsModalEngagementAction extends TrackingActions {
  public ThreeDsModalEngagementAction(ThreeDsModalEngagement message) {
    super(message, null, null, 6);
  }

  public ThreeDsModalEngagementAction(EventType t, TrackingEvent h, DataHolder c, int i) {
    super(t, h, c, i);
  }
}
