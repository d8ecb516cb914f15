/*
 * Analytics descriptor for the prescriptions list screen, which uses "my-prescriptions" as both
 * its title and its subtitle; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class MyPrescriptionsScreen extends ScreenEventBase {
    public static final MyPrescriptionsScreen INSTANCE;

    static {
        MyPrescriptionsScreen inst = new MyPrescriptionsScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "my-prescriptions";
    }

    @Override
    public String getSubtitle() {
        return "my-prescriptions";
    }

    public MyPrescriptionsScreen(Map<String, ?> data) {
        super(data);
    }
}
