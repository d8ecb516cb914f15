/*
 * PDP colour picker tracking state from PdpColourPickerPage.INSTANCE and a new
 * PdpColourPickerScreen; each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PdpColourPickerScreen;
import app.analytics.PdpColourPickerPage;

public final class PdpColourPickerTracking extends TrackingState {
  public static final PdpColourPickerTracking INSTANCE = new PdpColourPickerTracking();

  public PdpColourPickerTracking() {
    super(PdpColourPickerPage.INSTANCE, new PdpColourPickerScreen(), 4);
  }
}
