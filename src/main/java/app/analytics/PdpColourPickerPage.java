/*
 * Screen view reporting title pdp-colour-picker under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Colour Picker
 */
public final class PdpColourPickerPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PdpColourPickerPage INSTANCE = new PdpColourPickerPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "pdp-colour-picker";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public PdpColourPickerPage(Map map) {
        super(map);
    }

}
