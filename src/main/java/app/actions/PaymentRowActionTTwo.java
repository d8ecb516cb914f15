package app.actions;

import analytics.EditSecurityQuestionScreen;
import app.analytics.EditSecurityQuestionPage;

public final class PaymentRowActionTTwo extends AnalyticsData2 {

  public static final PaymentRowActionTTwo INSTANCE = new PaymentRowActionTTwo();

  public PaymentRowActionTTwo() {
    // EditSecurityQuestionPage is shared, while the screen object is built fresh each time.
    super(EditSecurityQuestionPage.INSTANCE, new EditSecurityQuestionScreen(), 4);
  }
}
