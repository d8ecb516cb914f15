/*
 * Screen view reporting title favourites-plp under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Favourites PLP
 */
public final class FavouritesPlpPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final FavouritesPlpPage INSTANCE = new FavouritesPlpPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "favourites-plp";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public FavouritesPlpPage(Map map) {
        super(map);
    }

}
