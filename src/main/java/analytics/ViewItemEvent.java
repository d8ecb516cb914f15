/*
 * Event named "view_item" whose data is the caller's map, cast without a check and returned by
 * reference on every getData call.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class ViewItemEvent implements EventView {
  public final Map<String, Object> data;

  public ViewItemEvent(@NotNull Map<String, ?> data) {
    this.data = (Map<String, Object>) data;
  }

  @Nullable
  @Override
  public String getEventName() {
    return "view_item";
  }

  @NotNull
  @Override
  public Map<String, Object> getData() {
    return data;
  }
}
