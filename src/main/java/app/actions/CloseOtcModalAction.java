/*
 * Gives the close-otc-modal tracking action two ways in: a no-argument form with fixed values and
 * a four-argument form that hands every value to TrackingActions.
 */
package app.actions;

import app.analytics.EmptyPage;
import app.analytics.SimpleEvent;
import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class CloseOtcModalAction extends TrackingActions {

  public CloseOtcModalAction() {
    // The default form sets only a SimpleEvent named close-otc-modal, with flags 6.
    super(new SimpleEvent(EmptyPage.INSTANCE, "close-otc-modal"), null, null, 6);
  }

  /**
   * Arguments go through in the superclass order (event type, tracking event, data holder, flags),
   * and nothing is checked or defaulted here.
   */
  public CloseOtcModalAction(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
