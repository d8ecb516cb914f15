/*
 * Describes the share-pdp-button tracking action: by default a NamedActionEvent on EmptyPage with
 * a new ShareButtonClickEvent, no data holder and flags 4.
 */
package app.actions;

import analytics.ShareButtonClickEvent;
import app.analytics.EmptyPage;
import app.analytics.NamedActionEvent;
import app.model.payload.EventType;
import app.model2.DataHolder;
import app.tracking.TrackingActions;
import tracking.TrackingEvent;

public final class SharePdpButtonAction extends TrackingActions {

  public SharePdpButtonAction() {
    super(new NamedActionEvent(EmptyPage.INSTANCE, "share-pdp-button"), new ShareButtonClickEvent(), null, 4);
  }

  /**
   * Lets callers supply all four values; they reach TrackingActions unchanged, so any null given
   * here is passed on as null.
   */
  public SharePdpButtonAction(EventType eventType, TrackingEvent trackingEvent, DataHolder dataHolder, int flags) {
    super(
        eventType,
        trackingEvent,
        dataHolder,
        flags);
  }
}
