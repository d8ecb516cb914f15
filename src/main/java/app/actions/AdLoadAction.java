/*
 * Wraps a given AdLoadEvent as a TrackingActions, passing null twice and 6.
 */
package app.actions;

import app.analytics.AdLoadEvent;
import app.tracking.TrackingActions;

public final class AdLoadAction extends TrackingActions {
  public AdLoadAction(AdLoadEvent message) {
    super(message, null, null, 6);
  }
}
