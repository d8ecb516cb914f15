/*
 * Automatic payments setup tracking state from SetUpAutomaticPaymentsPage.INSTANCE and a new
 * SetUpAutomaticPaymentsScreen; every construction, INSTANCE included, makes its own screen
 * object, while the page is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.SetUpAutomaticPaymentsScreen;
import app.analytics.SetUpAutomaticPaymentsPage;

public final class SetUpAutomaticPaymentsTracking extends TrackingState {
  public static final SetUpAutomaticPaymentsTracking INSTANCE = new SetUpAutomaticPaymentsTracking();

  public SetUpAutomaticPaymentsTracking() {
    super(SetUpAutomaticPaymentsPage.INSTANCE, new SetUpAutomaticPaymentsScreen(), 4);
  }
}
