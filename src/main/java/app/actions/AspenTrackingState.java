/*
 * Passes both constructor arguments straight to TrackingState, adding nothing of its own.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class AspenTrackingState extends TrackingState {
  public AspenTrackingState(UserPropertyContract d, int i) {
    super(d, i);
  }
}
