/*
 * Screen view reporting title prescription-pick-up-submit under subtitle refill.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Prescription Pick Up Submit
 */
public final class PrescriptionPickUpSubmitPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PrescriptionPickUpSubmitPage INSTANCE = new PrescriptionPickUpSubmitPage(null);

    @NotNull
    @Override
    public String getTitle() {
        // PrescriptionPickUpSubmitFormPage returns this same title and subtitle.
        return "prescription-pick-up-submit";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "refill";
    }

    public PrescriptionPickUpSubmitPage(Map map) {
        super(map);
    }

}
