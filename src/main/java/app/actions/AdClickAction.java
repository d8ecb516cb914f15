/*
 * Wraps a given AdClickEvent as a TrackingActions, passing null twice and 6.
 */
package app.actions;

import app.analytics.AdClickEvent;
import app.tracking.TrackingActions;

public final class AdClickAction extends TrackingActions {
  public AdClickAction(AdClickEvent message) {
    super(message, null, null, 6);
  }
}
