/*
 * Event named "error" whose data holds the given name, code and message, with error_type fixed to
 * "api".
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.EventView;

public final class ErrorEvent implements EventView {

  public final Map<String,String> errorParams;

  public ErrorEvent(
      @NotNull String errorCode,
      @NotNull String errorMessage,
      @NotNull String name) {
      // Map.of builds an immutable four-entry map and throws NullPointerException if any argument
      // is null.
      errorParams = Map.of(
          "name",name,
          "error_code",errorCode,
          "error_message",errorMessage,
          "error_type","api");
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    // The unmodifiable wrapper lets the String-valued map be returned as Map<String, Object>
    // without a cast.
    return java.util.Collections.unmodifiableMap(errorParams);
  }

  @Nullable
  @Override
  public String getEventName() {
    return "error";
  }
}
