/*
 * Screen view reporting title login-security-question under subtitle login.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Login Security Question
 */
public final class LoginSecurityQuestionPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final LoginSecurityQuestionPage INSTANCE = new LoginSecurityQuestionPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "login-security-question";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "login";
    }

    public LoginSecurityQuestionPage(Map map) {
        super(map);
    }

}
