/*
 * Screen view reporting title choose-samples under subtitle checkout.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Choose Samples
 */
public final class ChooseSamplesPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final ChooseSamplesPage INSTANCE = new ChooseSamplesPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "choose-samples";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public ChooseSamplesPage(Map map) {
        super(map);
    }

}
