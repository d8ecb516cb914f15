/*
 * Screen view reporting title select-stores under subtitle set-up-automatic-payments.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Select Stores
 */
public final class SelectStoresPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final SelectStoresPage INSTANCE = new SelectStoresPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "select-stores";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "set-up-automatic-payments";
    }

    public SelectStoresPage(Map map) {
        super(map);
    }

}
