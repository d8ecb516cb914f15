/*
 * Event with the fixed name "add_to_bag_failure"; getData returns null, so it carries no
 * parameters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class AddToBagFailureEvent implements EventView {
  @Nullable
  @Override
  public String getEventName() {
    return "add_to_bag_failure";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }
}
