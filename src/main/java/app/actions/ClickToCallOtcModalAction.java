/*
 * Builds a tracking action from a SimpleEvent named click-to-call-otc-modal on EmptyPage; the
 * other two values stay null.
 */
package app.actions;

import app.analytics.EmptyPage;
import app.analytics.SimpleEvent;
import app.tracking.TrackingActions;

public final class ClickToCallOtcModalAction extends TrackingActions {

  public ClickToCallOtcModalAction() {
    super(new SimpleEvent(EmptyPage.INSTANCE, "click-to-call-otc-modal"), null, null, 6);
  }
}
