/*
 * Screen view reporting title choose-security-question under subtitle create-account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Choose Security Question
 */
public final class ChooseSecurityQuestionPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final ChooseSecurityQuestionPage INSTANCE = new ChooseSecurityQuestionPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "choose-security-question";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "create-account";
    }

    public ChooseSecurityQuestionPage(Map map) {
        super(map);
    }

}
