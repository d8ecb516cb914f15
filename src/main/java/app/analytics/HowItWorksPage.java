/*
 * Screen view reporting title how-it-works under subtitle family-member.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: How It Works
 */
public final class HowItWorksPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final HowItWorksPage INSTANCE = new HowItWorksPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "how-it-works";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "family-member";
    }

    public HowItWorksPage(Map map) {
        super(map);
    }

}
