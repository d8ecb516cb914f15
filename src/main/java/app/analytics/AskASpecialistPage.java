/*
 * Screen view reporting title ask-a-specialist under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Ask a Specialist
 */
public final class AskASpecialistPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final AskASpecialistPage INSTANCE = new AskASpecialistPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "ask-a-specialist";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public AskASpecialistPage(Map map) {
        super(map);
    }

}
