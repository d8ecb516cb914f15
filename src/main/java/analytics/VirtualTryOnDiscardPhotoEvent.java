/*
 * Event with the fixed name "virtual_try_on_discard_photo_cta"; getData returns null, so it
 * carries no parameters.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class VirtualTryOnDiscardPhotoEvent implements EventView {

  @Nullable
  @Override
  public String getEventName() {
    return "virtual_try_on_discard_photo_cta";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }
}
