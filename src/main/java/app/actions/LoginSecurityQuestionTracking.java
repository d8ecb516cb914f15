/*
 * Login security-question tracking state from LoginSecurityQuestionPage.INSTANCE and a new
 * LoginSecurityQuestionScreen; every construction, INSTANCE included, makes its own screen object,
 * while the page is shared.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.LoginSecurityQuestionScreen;
import app.analytics.LoginSecurityQuestionPage;

public final class LoginSecurityQuestionTracking extends TrackingState {
  public static final LoginSecurityQuestionTracking INSTANCE = new LoginSecurityQuestionTracking();

  public LoginSecurityQuestionTracking() {
    super(LoginSecurityQuestionPage.INSTANCE, new LoginSecurityQuestionScreen(), 4);
  }
}
