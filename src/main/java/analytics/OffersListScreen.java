/*
 * Screen view for the offers product list page that carries the event "view_item_list", with
 * product_catalog set to "shop"; every value lives in a static field, so each instance, INSTANCE
 * included, returns the same objects.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class OffersListScreen implements ScreenView {
  public static final OffersListScreen INSTANCE = new OffersListScreen();

  /**
   * This formats to "sdm-app|shop|shop|offers-plp".
   */
  public static final String pageName = String.format("sdm-app|shop|%s|%s", "shop", "offers-plp");

  public static final String eventName = "view_item_list";

  public static final Map<String, Object> data =
      kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("product_catalog", "shop"));

  @NotNull
  @Override
  public String getPageName() {
    return pageName;
  }

  @Nullable
  @Override
  public String getEventName() {
    return eventName;
  }

  @NotNull
  @Override
  public Map<String, Object> getData() {
    return data;
  }
}
