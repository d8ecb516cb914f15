/*
 * Screen view whose title and subtitle are the same string, pharmacy-account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Pharmacy Account
 */
public final class PharmacyAccountPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PharmacyAccountPage INSTANCE = new PharmacyAccountPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "pharmacy-account";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "pharmacy-account";
    }

    public PharmacyAccountPage(Map map) {
        super(map);
    }

}
