/*
 * Event with neither a name nor data, since both getters return null; INSTANCE provides a single
 * shared object.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class EmptyEvent implements EventView {
  public static final EmptyEvent INSTANCE = new EmptyEvent();

  @Nullable
  @Override
  public String getEventName() {
    return null;
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }
}
