/*
 * Screen view reporting title learn-more-about-auto-refill under subtitle pharmacy-account.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Learn more about Auto Refill
 */
public final class LearnMoreAboutAutoRefillPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final LearnMoreAboutAutoRefillPage INSTANCE = new LearnMoreAboutAutoRefillPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "learn-more-about-auto-refill";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "pharmacy-account";
    }

    public LearnMoreAboutAutoRefillPage(Map map) {
        super(map);
    }

}
