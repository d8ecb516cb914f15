/*
 * Analytics screen descriptor for editing the security question under the pharmacy account;
 * INSTANCE is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class EditSecurityQuestionPage extends ScreenEventBase {
    public static final EditSecurityQuestionPage INSTANCE = new EditSecurityQuestionPage((Map) null);

    @Override
    public final String getTitle() {
        return "edit-security-question";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public EditSecurityQuestionPage(Map map) {
        super(map);
    }
}
