/*
 * Analytics screen descriptor for editing the mobile number under the pharmacy account; INSTANCE
 * is shared and passes a null map.
 */
package app.analytics;

import java.util.Map;

public final class EditMobileNumberPage extends ScreenEventBase {
    public static final EditMobileNumberPage INSTANCE = new EditMobileNumberPage((Map) null);

    @Override
    public final String getTitle() {
        return "edit-mobile-number";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public EditMobileNumberPage(Map map) {
        super(map);
    }
}
