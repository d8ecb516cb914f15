/*
 * Event with the fixed name "virtual_try_on_take_photo_button"; getData returns null, so it
 * carries no parameters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class VirtualTryOnTakePhotoButtonEvent implements EventView {

  @Nullable
  @Override
  public String getEventName() {
    return "virtual_try_on_take_photo_button";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }
}
