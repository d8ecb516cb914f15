package app.actions;

import analytics.SelectPrescriptionsScreen;
import app.analytics.SelectPrescriptionsPage;

public final class SelectPrescriptionsTracking extends PageTracking {
  public static final SelectPrescriptionsTracking INSTANCE = new SelectPrescriptionsTracking();

  public SelectPrescriptionsTracking() {
    // Every construction creates a separate SelectPrescriptionsScreen; only the page object is
    // shared.
    super(SelectPrescriptionsPage.INSTANCE, new SelectPrescriptionsScreen(), 4);
  }
}
