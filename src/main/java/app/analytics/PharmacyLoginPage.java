/*
 * Screen view reporting title pharmacy-login under subtitle login.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Pharmacy Login
 */
public final class PharmacyLoginPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PharmacyLoginPage INSTANCE = new PharmacyLoginPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "pharmacy-login";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "login";
    }

    public PharmacyLoginPage(Map map) {
        super(map);
    }

}
