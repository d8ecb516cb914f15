/*
 * Screen view reporting title pharmacy-appointment-booking-service under subtitle pharmacy.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Pharmacy Appointment Booking Service
 */
public final class PharmacyAppointmentBookingServicePage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase, for example to add screen data.
     */
    public static final PharmacyAppointmentBookingServicePage INSTANCE = new PharmacyAppointmentBookingServicePage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "pharmacy-appointment-booking-service";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "pharmacy";
    }

    public PharmacyAppointmentBookingServicePage(Map map) {
        super(map);
    }

}
