/*
 * Forwards both arguments to TrackingState and exposes HOLDER, one instance of its empty nested
 * Holder class, created at class load.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class CedarTrackingState extends TrackingState {
  public static final Holder HOLDER = new Holder();

  public static final class Holder {
  }

  public CedarTrackingState(UserPropertyContract d, int i) {
    super(d, i);
  }
}
