/*
 * Screen view reporting title payment-methods under subtitle account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Payment Methods
 */
public final class PaymentMethodsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PaymentMethodsPage INSTANCE = new PaymentMethodsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "payment-methods";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "account";
    }

    public PaymentMethodsPage(Map map) {
        super(map);
    }

}
