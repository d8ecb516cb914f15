/*
 * Screen view reporting title filter-category under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Filter Category
 */
public final class FilterCategoryPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final FilterCategoryPage INSTANCE = new FilterCategoryPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "filter-category";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public FilterCategoryPage(Map map) {
        super(map);
    }

}
