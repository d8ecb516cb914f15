/*
 * Analytics descriptor for the screen that turns on refill reminders, with title
 * "turn-on-refill-reminders" and subtitle "my-prescriptions"; the shared INSTANCE carries null
 * data.
 */
package app.analytics;

import java.util.Map;

public final class TurnOnRefillRemindersScreen extends ScreenEventBase {
    public static final TurnOnRefillRemindersScreen INSTANCE;

    static {
        TurnOnRefillRemindersScreen inst = new TurnOnRefillRemindersScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "turn-on-refill-reminders";
    }

    @Override
    public String getSubtitle() {
        return "my-prescriptions";
    }

    public TurnOnRefillRemindersScreen(Map<String, ?> data) {
        super(data);
    }
}
