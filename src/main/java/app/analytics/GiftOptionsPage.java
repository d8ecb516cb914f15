/*
 * Screen view reporting title gift-options under subtitle checkout.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Gift Options
 */
public final class GiftOptionsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final GiftOptionsPage INSTANCE = new GiftOptionsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "gift-options";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public GiftOptionsPage(Map map) {
        super(map);
    }

}
