/*
 * Contact-us tracking state pairing the shared app.analytics ContactUsScreen object with a new
 * analytics ContactUsScreen.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ContactUsScreen;

public final class ContactUsTracking extends TrackingState {
  public static final ContactUsTracking INSTANCE = new ContactUsTracking();

  public ContactUsTracking() {
    super(app.analytics.ContactUsScreen.INSTANCE, new ContactUsScreen(), 4);
  }
}
