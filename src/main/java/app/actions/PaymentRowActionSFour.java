/*
 * Pairs the app.analytics TurnOnRefillRemindersScreen singleton with a new analytics type of the
 * same name, written out in full.
 */
package app.actions;

import app.tracking.TrackingState;
import app.analytics.TurnOnRefillRemindersScreen;

public final class PaymentRowActionSFour extends TrackingState {

  public static final PaymentRowActionSFour INSTANCE = new PaymentRowActionSFour();

  public PaymentRowActionSFour() {
    super(TurnOnRefillRemindersScreen.INSTANCE, new analytics.TurnOnRefillRemindersScreen(), 4);
  }
}
