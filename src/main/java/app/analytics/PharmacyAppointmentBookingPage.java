/*
 * Screen view reporting title pharmacy-appointment-booking under subtitle pharmacy.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Pharmacy Appointment Booking
 */
public final class PharmacyAppointmentBookingPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final PharmacyAppointmentBookingPage INSTANCE = new PharmacyAppointmentBookingPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "pharmacy-appointment-booking";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "pharmacy";
    }

    public PharmacyAppointmentBookingPage(Map map) {
        super(map);
    }

}
