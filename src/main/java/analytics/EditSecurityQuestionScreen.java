/*
 * Describes the edit-security-question screen in the pharmacy-account section for tracking: only
 * the screen name is set, and the event name and data are null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class EditSecurityQuestionScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|account|pharmacy-account|edit-security-question";
    }

    @Override
    public String eventName() {
        return null;
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}
