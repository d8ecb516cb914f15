/*
 * Screen view for the category step of the prescription history filter; getPageName returns a
 * fixed pipe-separated name, and getEventName and getData both return null.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class PrescriptionHistoryFilterCategoryScreen implements ScreenView {

  @NotNull private final String pageName = "sdm-app|account|pharmacy-account|prescription-history-filter-category";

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
