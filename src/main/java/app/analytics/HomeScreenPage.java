/*
 * Screen view reporting title home-screen under subtitle home.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Home Screen
 */
public final class HomeScreenPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final HomeScreenPage INSTANCE = new HomeScreenPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "home-screen";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "home";
    }

    public HomeScreenPage(Map map) {
        super(map);
    }

}
