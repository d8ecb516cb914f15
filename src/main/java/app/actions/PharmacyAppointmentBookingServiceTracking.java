/*
 * Appointment booking service tracking state built from
 * PharmacyAppointmentBookingServicePage.INSTANCE alone: it passes null where most states here pass
 * a screen object, and 6 instead of 4.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.PharmacyAppointmentBookingServicePage;

public final class PharmacyAppointmentBookingServiceTracking extends TrackingState {
  public static final PharmacyAppointmentBookingServiceTracking INSTANCE = new PharmacyAppointmentBookingServiceTracking();

  public PharmacyAppointmentBookingServiceTracking() {
    super(PharmacyAppointmentBookingServicePage.INSTANCE, null, 6);
  }
}
