/*
 * Screen view reporting title get-started-with-pc-optimum under subtitle offers.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Get Started with PC Optimum
 */
public final class GetStartedWithPcOptimumPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final GetStartedWithPcOptimumPage INSTANCE = new GetStartedWithPcOptimumPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "get-started-with-pc-optimum";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "offers";
    }

    public GetStartedWithPcOptimumPage(Map map) {
        super(map);
    }

}
