/*
 * Pairs the app.analytics UpgradeMyAccountScreen singleton with a new
 * analytics.UpgradeMyAccountScreen, fully qualified because both share a name.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.UpgradeMyAccountScreen;

public final class PaymentRowActionTFour extends TrackingState {

  public static final PaymentRowActionTFour INSTANCE = new PaymentRowActionTFour();

  public PaymentRowActionTFour() {
    super(UpgradeMyAccountScreen.INSTANCE, new analytics.UpgradeMyAccountScreen(), 4);
  }
}
