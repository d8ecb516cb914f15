/*
 * Screen view reporting title pdp-size-picker under subtitle shop.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Size Picker
 */
public final class PdpSizePickerPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final PdpSizePickerPage INSTANCE = new PdpSizePickerPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "pdp-size-picker";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "shop";
    }

    public PdpSizePickerPage(Map map) {
        super(map);
    }

}
