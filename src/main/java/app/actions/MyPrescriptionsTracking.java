package app.actions;

import analytics.MyPrescriptionsScreen;
import app.analytics.MyPrescriptionsPage;

public final class MyPrescriptionsTracking extends PageTracking {
  public static final MyPrescriptionsTracking INSTANCE = new MyPrescriptionsTracking();

  public MyPrescriptionsTracking() {
    // Each construction, INSTANCE included, creates its own new MyPrescriptionsScreen.
    super(MyPrescriptionsPage.INSTANCE, new MyPrescriptionsScreen(), 4);
  }
}
