package app.actions;

import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class UmberTrackingAction extends TrackingActions {
  public UmberTrackingAction(DataHolder c, TrackingEvent h, EventType t) {
    // Uses the three-argument super form, with no int.
    super(t, h, c);
  }
}
