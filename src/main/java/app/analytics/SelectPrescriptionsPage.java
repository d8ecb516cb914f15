/*
 * Screen view reporting title select-prescriptions under subtitle refill.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Select Prescriptions
 */
public final class SelectPrescriptionsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final SelectPrescriptionsPage INSTANCE = new SelectPrescriptionsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "select-prescriptions";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "refill";
    }

    public SelectPrescriptionsPage(Map map) {
        super(map);
    }

}
