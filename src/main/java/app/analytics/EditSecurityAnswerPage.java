/*
 * Analytics screen descriptor for editing the security answer under the pharmacy account; INSTANCE
 * is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class EditSecurityAnswerPage extends ScreenEventBase {
    public static final EditSecurityAnswerPage INSTANCE = new EditSecurityAnswerPage((Map) null);

    @Override
    public final String getTitle() {
        return "edit-security-answer";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public EditSecurityAnswerPage(Map map) {
        super(map);
    }
}
