/*
 * Screen view reporting title find-my-pharmacy under subtitle create-account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Find My Pharmacy
 */
public final class FindMyPharmacyPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final FindMyPharmacyPage INSTANCE = new FindMyPharmacyPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "find-my-pharmacy";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "create-account";
    }

    public FindMyPharmacyPage(Map map) {
        super(map);
    }

}
