/*
 * Analytics descriptor for the contact-us screen, with title "contact-us" and subtitle "support";
 * INSTANCE has null data.
 */
package app.analytics;

import java.util.Map;

public final class ContactUsScreen extends ScreenEventBase {
    public static final ContactUsScreen INSTANCE;

    static {
        ContactUsScreen inst = new ContactUsScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "contact-us";
    }

    @Override
    public String getSubtitle() {
        return "support";
    }

    public ContactUsScreen(Map<String, ?> data) {
        super(data);
    }
}
