/*
 * Analytics descriptor for the screen where a prescription is submitted by photo, with title
 * "submit-prescription-by-photo" and subtitle "upload-prescription"; the shared INSTANCE carries
 * null data.
 */
package app.analytics;

import java.util.Map;

public final class SubmitPrescriptionByPhotoScreen extends ScreenEventBase {
    public static final SubmitPrescriptionByPhotoScreen INSTANCE;

    static {
        SubmitPrescriptionByPhotoScreen inst = new SubmitPrescriptionByPhotoScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "submit-prescription-by-photo";
    }

    @Override
    public String getSubtitle() {
        return "upload-prescription";
    }

    public SubmitPrescriptionByPhotoScreen(Map<String, ?> data) {
        super(data);
    }
}
