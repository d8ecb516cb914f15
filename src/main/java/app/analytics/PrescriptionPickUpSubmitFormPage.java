/*
 * Screen view reporting title prescription-pick-up-submit under subtitle refill.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Prescription Pick Up Submit
 */
public final class PrescriptionPickUpSubmitFormPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PrescriptionPickUpSubmitFormPage INSTANCE = new PrescriptionPickUpSubmitFormPage(null);

    @NotNull
    @Override
    public String getTitle() {
        // Same title and subtitle as PrescriptionPickUpSubmitPage, so the two cannot be told apart
        // by these values.
        return "prescription-pick-up-submit";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "refill";
    }

    public PrescriptionPickUpSubmitFormPage(Map map) {
        super(map);
    }

}
