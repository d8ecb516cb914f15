/*
 * Event whose name and parameters both come from the caller and are returned unchanged by the
 * getters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class CustomEvent implements EventView {
  public final Map<String, Object> data;

  public final String eventName;

  public CustomEvent(@NotNull Map<String, ?> data, @NotNull String eventName) {
    // This is an unchecked cast, not a copy: the caller's map is kept by reference, so later
    // changes to it show up in getData.
    this.data = (Map<String, Object>) data;
    this.eventName = eventName;
  }

  @Nullable
  @Override
  public String getEventName() {
    return eventName;
  }

  @NotNull
  @Override
  public Map<String, Object> getData() {
    return data;
  }
}
