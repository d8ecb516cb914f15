/*
 * Passes both constructor arguments straight to TrackingState, adding nothing of its own.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class MapleTrackingState extends TrackingState {
  public MapleTrackingState(UserPropertyContract d, int i) {
    super(d, i);
  }
}
