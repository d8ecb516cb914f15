/*
 * Screen view reporting title all-brands under subtitle shop-beauty.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: All Brands
 */
public final class AllBrandsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final AllBrandsPage INSTANCE = new AllBrandsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "all-brands";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop-beauty";
    }

    public AllBrandsPage(Map map) {
        super(map);
    }

}
