/*
 * Screen view reporting title billing-information under subtitle set-up-automatic-payments.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Billing Information
 */
public final class BillingInformationPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final BillingInformationPage INSTANCE = new BillingInformationPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "billing-information";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "set-up-automatic-payments";
    }

    public BillingInformationPage(Map map) {
        super(map);
    }

}
