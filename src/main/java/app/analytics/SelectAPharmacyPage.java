/*
 * Screen view reporting title select-a-pharmacy under subtitle refill.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Select a Pharmacy
 */
public final class SelectAPharmacyPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final SelectAPharmacyPage INSTANCE = new SelectAPharmacyPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "select-a-pharmacy";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "refill";
    }

    public SelectAPharmacyPage(Map map) {
        super(map);
    }

}
