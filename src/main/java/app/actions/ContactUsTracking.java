package app.actions;

import app.tracking.TrackingState;
import analytics.ContactUsScreen;
import app.analytics.ContactUsPage;

public final class ContactUsTracking extends TrackingState {
  public static final ContactUsTracking INSTANCE = new ContactUsTracking();

  public ContactUsTracking() {
    // Each construction, INSTANCE included, creates its own new ContactUsScreen.
    super(ContactUsPage.INSTANCE, new ContactUsScreen(), 4);
  }
}
