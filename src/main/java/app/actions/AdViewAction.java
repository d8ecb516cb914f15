/*
 * Wraps a given AdViewEvent as a TrackingActions, passing null twice and 6.
 */
package app.actions;

import app.analytics.AdViewEvent;
import app.tracking.TrackingActions;

public final class AdViewAction extends TrackingActions {
  public AdViewAction(AdViewEvent message) {
    super(message, null, null, 6);
  }
}
