/*
 * Screen view reporting title add-payment-method under subtitle account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Add Payment Method
 */
public final class AddPaymentMethodPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map has to be passed to
     * ScreenEventBase.
     */
    public static final AddPaymentMethodPage INSTANCE = new AddPaymentMethodPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "add-payment-method";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "account";
    }

    public AddPaymentMethodPage(Map map) {
        super(map);
    }

}
