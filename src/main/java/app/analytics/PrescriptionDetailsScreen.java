/*
 * Analytics descriptor for the prescription details screen, with title "prescription-details",
 * grouped under subtitle "my-prescriptions"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class PrescriptionDetailsScreen extends ScreenEventBase {
    public static final PrescriptionDetailsScreen INSTANCE;

    static {
        PrescriptionDetailsScreen inst = new PrescriptionDetailsScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "prescription-details";
    }

    @Override
    public String getSubtitle() {
        return "my-prescriptions";
    }

    public PrescriptionDetailsScreen(Map<String, ?> data) {
        super(data);
    }
}
