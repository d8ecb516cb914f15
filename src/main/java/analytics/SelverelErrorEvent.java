/*
 * Parameterized event named "selverel-error" that stores the given message in errorParams, with
 * error_type fixed to "user"; within this class the map is reachable only through that public
 * field.
 */
package analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.TrackingEvent.ParameterizedEvent;

public final class SelverelErrorEvent implements ParameterizedEvent {

  public final Map<String,String> errorParams;

  public SelverelErrorEvent(@NotNull String errorMessage) {
      // Kotlin mapOf with several pairs gives a read-only map that keeps the order in which the
      // pairs were given.
      errorParams = MapsKt.mapOf(
          new Pair<>("error_message", errorMessage),
          new Pair<>("error_type", "user"));
  }

  @Nullable
  @Override
  public String getEventName() {
    return "selverel-error";
  }
}
