/*
 * Event with the fixed name "automatic_payments_toggle_on"; getData returns null, so the event
 * carries no parameters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class AutomaticPaymentsToggleOnEvent implements EventView {

  @Nullable
  @Override
  public String getEventName() {
    return "automatic_payments_toggle_on";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }
}
