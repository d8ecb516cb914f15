package analytics;

import collections.MapBuilder;
import common.Pair2;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.ParameterizedEvent;

public final class ErrorEvent implements ParameterizedEvent {

  public final Map<String,String> errorParams;

  public ErrorEvent(
      @NotNull String errorCode,
      @NotNull String errorMessage,
      @NotNull String name) {
      // Four entries. error_type is always "api", while name, code and message come from the
      // caller unchanged.
      errorParams = MapBuilder.of(
          new Pair2<>("name",name),
          new Pair2<>("error_code",errorCode),
          new Pair2<>("error_message",errorMessage),
          new Pair2<>("error_type","api"));
  }

  @Nullable
  @Override
  public String getEventName() {
    return "error";
  }
}
