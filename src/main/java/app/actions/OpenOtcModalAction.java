/*
 * Tracks opening the OTC modal: the no-argument constructor builds a new NamedScreenEvent
 * "open-otc-modal" on EmptyPage with null, null and 6, while the other forwards its four
 * arguments.
 */
package app.actions;

import app.analytics.EmptyPage;
import app.analytics.NamedScreenEvent;
import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class OpenOtcModalAction extends TrackingActions {
  public OpenOtcModalAction() {
    super(new NamedScreenEvent(EmptyPage.INSTANCE, "open-otc-modal"), null, null, 6);
  }

  public OpenOtcModalAction(EventType t, TrackingEvent h, DataHolder c, int i) {
    super(t, h, c, i);
  }
}
