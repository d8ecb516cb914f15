/*
 * Screen view reporting title checkout-login under subtitle checkout.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Checkout Login
 */
public final class CheckoutLoginPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final CheckoutLoginPage INSTANCE = new CheckoutLoginPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "checkout-login";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public CheckoutLoginPage(Map map) {
        super(map);
    }

}
