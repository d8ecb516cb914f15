/*
 * Appointment booking tracking state from PharmacyAppointmentBookingPage.INSTANCE only, passing
 * null where most states here pass a screen object, and 6 rather than 4.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.PharmacyAppointmentBookingPage;

public final class PharmacyAppointmentBookingTracking extends TrackingState {
  public static final PharmacyAppointmentBookingTracking INSTANCE = new PharmacyAppointmentBookingTracking();

  public PharmacyAppointmentBookingTracking() {
    super(PharmacyAppointmentBookingPage.INSTANCE, null, 6);
  }
}
