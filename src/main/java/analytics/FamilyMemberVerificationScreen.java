/*
 * Describes the family-member-verification step of the add-family-member-by-rx pharmacy flow for
 * tracking; only the screen name is set, and the other values are null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class FamilyMemberVerificationScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|add-family-member-by-rx|family-member-verification";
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
