/*
 * Analytics screen descriptor for the payment-information view under account settings; INSTANCE is
 * a shared copy whose base receives a null map.
 */
package app.analytics;

import java.util.Map;

public final class PaymentInformationPage extends ScreenEventBase {
    public static final PaymentInformationPage INSTANCE = new PaymentInformationPage((Map) null);

    @Override
    public final String getTitle() {
        return "payment-information";
    }

    @Override
    public final String getSubtitle() {
        return "account-settings";
    }

    public PaymentInformationPage(Map map) {
        super(map);
    }
}
