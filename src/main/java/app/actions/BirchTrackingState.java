/*
 * Forwards both arguments to TrackingState and also declares an empty nested Holder class.
 */
package app.actions;

import app.tracking.TrackingState;
import tracking.UserPropertyContract;

public final class BirchTrackingState extends TrackingState {
  public BirchTrackingState(UserPropertyContract d, int i) {
    super(d, i);
  }

  public static final class Holder {
  }
}
