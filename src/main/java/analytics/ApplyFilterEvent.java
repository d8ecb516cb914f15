/*
 * Event with the fixed name "apply_filter"; getData returns null, so it carries no parameters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class ApplyFilterEvent implements EventView {
  @Nullable
  @Override
  public String getEventName() {
    return "apply_filter";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }

}
