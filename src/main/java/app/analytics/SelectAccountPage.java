package app.analytics;

import java.util.Map;

/**
 * Shared INSTANCE passes a null map; it reports the manage-account subtitle.
 */
public final class SelectAccountPage extends ScreenEventBase {
    public static final SelectAccountPage INSTANCE = new SelectAccountPage((Map) null);

    @Override
    public final String getTitle() {
        return "select-account";
    }

    @Override
    public final String getSubtitle() {
        return "manage-account";
    }

    public SelectAccountPage(Map map) {
        super(map);
    }
}
