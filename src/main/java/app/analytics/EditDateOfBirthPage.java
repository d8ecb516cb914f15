/*
 * Analytics screen descriptor for editing the date of birth under the pharmacy account; INSTANCE
 * is shared and passes a null map.
 */
package app.analytics;

import java.util.Map;

public final class EditDateOfBirthPage extends ScreenEventBase {
    public static final EditDateOfBirthPage INSTANCE = new EditDateOfBirthPage((Map) null);

    @Override
    public final String getTitle() {
        return "edit-date-of-birth";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public EditDateOfBirthPage(Map map) {
        super(map);
    }
}
