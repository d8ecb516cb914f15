/*
 * Screen view reporting title complete-my-profile under subtitle create-account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Complete my Profile
 */
public final class CompleteMyProfilePage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final CompleteMyProfilePage INSTANCE = new CompleteMyProfilePage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "complete-my-profile";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "create-account";
    }

    public CompleteMyProfilePage(Map map) {
        super(map);
    }

}
