/*
 * PDP size picker tracking state from PdpSizePickerPage.INSTANCE and a new PdpSizePickerScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PdpSizePickerScreen;
import app.analytics.PdpSizePickerPage;

public final class PdpSizePickerTracking extends TrackingState {
  public static final PdpSizePickerTracking INSTANCE = new PdpSizePickerTracking();

  public PdpSizePickerTracking() {
    super(PdpSizePickerPage.INSTANCE, new PdpSizePickerScreen(), 4);
  }
}
