/*
 * Screen descriptor whose title and subtitle are both empty; INSTANCE is the shared copy, built by
 * passing a null map.
 */
package app.analytics;

import java.util.Map;

public final class EmptyPage extends ScreenEventBase {
    public static final EmptyPage INSTANCE = new EmptyPage((Map) null);

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    public EmptyPage(Map map) {
        super(map);
    }
}
