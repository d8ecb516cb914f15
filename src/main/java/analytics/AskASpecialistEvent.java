/*
 * Event with the fixed name "ask_a_specialist"; getData returns null, so it carries no parameters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class AskASpecialistEvent implements EventView {
  @Nullable
  @Override
  public String getEventName() {
    return "ask_a_specialist";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }
}
