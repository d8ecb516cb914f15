/*
 * Analytics descriptor for the manage-family-members screen, with title "manage-family-members"
 * and subtitle "family-member"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class ManageFamilyMembersScreen extends ScreenEventBase {
    public static final ManageFamilyMembersScreen INSTANCE;

    static {
        ManageFamilyMembersScreen inst = new ManageFamilyMembersScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "manage-family-members";
    }

    @Override
    public String getSubtitle() {
        return "family-member";
    }

    public ManageFamilyMembersScreen(Map<String, ?> data) {
        super(data);
    }
}
