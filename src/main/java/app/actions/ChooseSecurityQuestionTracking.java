/*
 * Security-question choice tracking state from ChooseSecurityQuestionPage.INSTANCE and a new
 * ChooseSecurityQuestionScreen; every construction, INSTANCE included, makes its own screen
 * object, while the page object is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ChooseSecurityQuestionScreen;
import app.analytics.ChooseSecurityQuestionPage;

public final class ChooseSecurityQuestionTracking extends TrackingState {
  public static final ChooseSecurityQuestionTracking INSTANCE = new ChooseSecurityQuestionTracking();

  public ChooseSecurityQuestionTracking() {
    super(ChooseSecurityQuestionPage.INSTANCE, new ChooseSecurityQuestionScreen(), 4);
  }
}
