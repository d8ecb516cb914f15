/*
 * Screen view reporting title sort-by under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Sort By
 */
public final class SortByPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final SortByPage INSTANCE = new SortByPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "sort-by";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public SortByPage(Map map) {
        super(map);
    }

}
