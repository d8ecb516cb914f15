package analytics;

import java.util.Map;
import tracking.UserPropertyContract;
import kotlin.Pair;

/**
 * Product list view; the filters map is kept by reference, not copied.
 */
public final class CategoryProductListScreen implements UserPropertyContract.ScreenView {
    public final String eventName;
    public final String screenName;
    public final Map<String, String> filters;

    @Override
    public String screenName() {
        return screenName;
    }

    @Override
    public String eventName() {
        return eventName;
    }

    @Override
    public Map<String, Object> getData() {
        Map<String, Object> data = kotlin.collections.MapsKt.mutableMapOf(
                new Pair<>("product_catalog", "shop")
        );

        // Null filters throws here; item_category appears only for a non-null productCategory.
        String category = filters.get("productCategory");
        if (category != null) {
            data.put("item_category", category);
        }
        return data;
    }

    public CategoryProductListScreen(Map<String, String> filters) {
        this.filters = filters;

        // Always yields sdm-app|shop|shop|plp.
        this.screenName = String.format("sdm-app|shop|%s|%s", "shop", "plp");
        this.eventName = "view_item_list";
    }
}
