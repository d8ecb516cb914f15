/*
 * Analytics screen descriptor for the add-billing-information form under the account section;
 * INSTANCE is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class AddBillingInformationPage extends ScreenEventBase {
    public static final AddBillingInformationPage INSTANCE = new AddBillingInformationPage((Map) null);

    @Override
    public final String getTitle() {
        return "add-billing-information";
    }

    @Override
    public final String getSubtitle() {
        return "account";
    }

    public AddBillingInformationPage(Map map) {
        super(map);
    }
}
