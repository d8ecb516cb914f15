/*
 * Screen view reporting title shop-landing under subtitle shop. It has no shared instance, so
 * every use constructs one with its map.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Shop Landing
 */
public final class ShopLandingPage extends ScreenEventBase {

    @NotNull
    @Override
    public String getTitle() {
        return "shop-landing";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public ShopLandingPage(Map map) {
        super(map);
    }
}
