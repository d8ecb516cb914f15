/*
 * Analytics descriptor for the screen shown after a family member is added by prescription, with
 * fixed title "add-family-member-by-rx-success" and subtitle "add-family-member-by-rx".
 */
package app.analytics;

import java.util.Map;

public final class AddFamilyMemberByRxSuccessScreen extends ScreenEventBase {
    public static final AddFamilyMemberByRxSuccessScreen INSTANCE;

    static {
        AddFamilyMemberByRxSuccessScreen inst = new AddFamilyMemberByRxSuccessScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "add-family-member-by-rx-success";
    }

    @Override
    public String getSubtitle() {
        return "add-family-member-by-rx";
    }

    /**
     * Instances built here can carry screen data and still report the same fixed title and
     * subtitle as INSTANCE.
     */
    public AddFamilyMemberByRxSuccessScreen(Map<String, ?> data) {
        super(data);
    }
}
