/*
 * Banner-click event tied to a dynamic landing screen state; it passes the name "banner-click" to
 * the base and returns the caller's map, held by reference, from getData.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BannerClickEvent extends SnowplowEventBase {

    public final Map<String, String> data;

    public BannerClickEvent(DynamicLandingState screen, LinkedHashMap<String, String> data) {
        super(screen, "banner-click");
        this.data = data;
    }

    @Override
    public Map<String, String> getData() {
        return this.data;
    }
}
