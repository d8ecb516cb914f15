package app.actions;

import app.analytics.EmptyPage;
import app.analytics.SimpleEvent;
import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class AddToBagOtcModalAction extends TrackingActions {
  public AddToBagOtcModalAction() {
    // Builds a new SimpleEvent on EmptyPage per call; second and third arguments null.
    super(new SimpleEvent(EmptyPage.INSTANCE, "add-to-bag-otc-modal"), null, null, 6);
  }

  /**
   * Forwards all four arguments unchanged and in order.
   */
  public AddToBagOtcModalAction(EventType t, TrackingEvent h, DataHolder c, int i) {
    super(t, h, c, i);
  }
}
