/*
 * Wraps a given AdOnePixelViewEvent as a TrackingActions, passing null twice and then 6.
 */
package app.actions;

import app.analytics.AdOnePixelViewEvent;
import app.tracking.TrackingActions;

public final class AdOnePixelViewAction extends TrackingActions {
  public AdOnePixelViewAction(AdOnePixelViewEvent message) {
    super(message, null, null, 6);
  }
}
