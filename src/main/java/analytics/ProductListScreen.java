/*
 * Screen view for a brand product list page that turns the given filter map into "view_item_list"
 * event data; the page and event names are fixed in the constructor.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class ProductListScreen implements ScreenView {

  public final Map<String, String> filters;

  public final String pageName;
  public final String eventName;

  public ProductListScreen(@NotNull Map<String, String> filters) {
    // The map is kept by reference, so any later changes the caller makes to it appear in the
    // results of later getData calls.
    this.filters = filters;
    // This formats to "sdm-app|shop|shop|brand-plp".
    this.pageName = String.format("sdm-app|shop|%s|%s", "shop", "brand-plp");
    this.eventName = "view_item_list";
  }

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
    // A new mutable map is built on each call; for filters {productCategory=Vitamins}, the result
    // is {product_catalog=shop, item_category=Vitamins}.
    Map<String, Object> data = kotlin.collections.MapsKt.<String, Object>mutableMapOf(new kotlin.Pair<>("product_catalog", "shop"));
    String productCategoryName = filters.get("productCategory");
    // A missing key and a null value are handled alike, and the entry is left out.
    if (productCategoryName != null)
      data.put("item_category", productCategoryName);
    String productBrandName = filters.get("productBrand");
    // The brand is stored as item_brand, as the category is stored as item_category.
    if (productBrandName != null)
      data.put("item_brand", productBrandName);

    return data;
  }
}
