package app.actions;

import app.analytics.TurnOnRefillRemindersScreen;

public final class PaymentRowActionSFour extends AnalyticsData2 {

  public static final PaymentRowActionSFour INSTANCE = new PaymentRowActionSFour();

  public PaymentRowActionSFour() {
    // Fully qualified because the imported app.analytics.TurnOnRefillRemindersScreen already owns
    // that simple name.
    super(TurnOnRefillRemindersScreen.INSTANCE, new analytics.TurnOnRefillRemindersScreen(), 4);
  }
}
