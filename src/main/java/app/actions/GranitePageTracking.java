/*
 * Passes its DataPayload, UserPropertyContract and int unchanged to the three-argument
 * TrackingState constructor, adding no logic.
 */
package app.actions;

import app.tracking.TrackingState;
import app.model.payload.Payload;
import tracking.UserPropertyContract;

public final class GranitePageTracking extends TrackingState {
  public GranitePageTracking(Payload.DataPayload d, UserPropertyContract d2, int i) {
    super(d, d2, i);
  }
}
