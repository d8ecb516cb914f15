/*
 * Forwards all four constructor arguments to TrackingActions unchanged and in order, adding no
 * behaviour of its own.
 */
package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class OliveTrackingAction extends TrackingActions {
  public OliveTrackingAction(EventType t, TrackingEvent h, DataHolder c, int i) {
    super(t, h, c, i);
  }
}
