/*
 * Screen view for the checkout page where samples are chosen: getPageName returns a fixed
 * pipe-separated name, and getEventName and getData both return null.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class ChooseSamplesScreen implements ScreenView {
  @NotNull private final String pageName = "sdm-app|shop|checkout|choose-samples";

  @NotNull
  @Override
  public String getPageName() {
    return pageName;
  }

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
