/*
 * Screen view reporting title payment-history-details under subtitle account-settings.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Payment History Details
 */
public final class PaymentHistoryDetailsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final PaymentHistoryDetailsPage INSTANCE = new PaymentHistoryDetailsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "payment-history-details";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "account-settings";
    }

    public PaymentHistoryDetailsPage(Map map) {
        super(map);
    }

}
