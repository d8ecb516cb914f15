/*
 * Screen view reporting title payment-history under subtitle account-settings.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Payment History
 */
public final class PaymentHistoryPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PaymentHistoryPage INSTANCE = new PaymentHistoryPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "payment-history";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "account-settings";
    }

    public PaymentHistoryPage(Map map) {
        super(map);
    }

}
