/*
 * Screen view reporting title favourites-sign-in under subtitle account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Favourites Sign In
 */
public final class FavouritesSignInPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final FavouritesSignInPage INSTANCE = new FavouritesSignInPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "favourites-sign-in";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "account";
    }

    public FavouritesSignInPage(Map map) {
        super(map);
    }

}
