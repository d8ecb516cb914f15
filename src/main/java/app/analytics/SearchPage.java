/*
 * Screen view reporting title search under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Search
 */
public final class SearchPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final SearchPage INSTANCE = new SearchPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "search";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public SearchPage(Map map) {
        super(map);
    }

}
