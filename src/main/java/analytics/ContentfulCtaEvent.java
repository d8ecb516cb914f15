package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class ContentfulCtaEvent implements EventView {

  public final Map<String,Object> data;

  // The name argument is accepted but not used; the event name is fixed.
  public ContentfulCtaEvent(@NotNull String name, @NotNull Map<String, ?> data) {
    // Unchecked cast. The caller's map is held by reference, so later changes to it show in
    // getData.
    this.data = (Map<String, Object>) data;
  }

  @Nullable
  @Override
  public String getEventName() {
    return "contentful_cta";
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return data;
  }

}
