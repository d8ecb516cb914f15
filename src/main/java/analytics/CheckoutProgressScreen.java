/*
 * Screen view for the checkout delivery-method page that also names the event "checkout_progress";
 * each instance builds its data map once, and getData returns that same map on every call.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class CheckoutProgressScreen implements ScreenView {
  public final Map<String, Object> data;

  public CheckoutProgressScreen() {
    // Kotlin mapOf with a single pair gives a read-only map; the step is stored as the Long 2, not
    // an Integer.
    this.data = kotlin.collections.MapsKt.<String, Object>mapOf(new kotlin.Pair<>("checkout_step", 2L));
  }


  @NotNull
  @Override
  public String getPageName() {
    return "sdm-app|shop|checkout|delivery-method";
  }

  @Nullable
  @Override
  public String getEventName() {
    return "checkout_progress";
  }

  @NotNull
  @Override
  public Map<String, Object> getData() {
    return data;
  }
}
