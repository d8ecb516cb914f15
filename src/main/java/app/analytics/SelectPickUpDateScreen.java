/*
 * Analytics descriptor for the refill screen where a pick-up date is chosen, with title
 * "select-pick-up-date-and-time" and subtitle "refill"; INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class SelectPickUpDateScreen extends ScreenEventBase {
    public static final SelectPickUpDateScreen INSTANCE;

    static {
        SelectPickUpDateScreen inst = new SelectPickUpDateScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "select-pick-up-date-and-time";
    }

    @Override
    public String getSubtitle() {
        return "refill";
    }

    public SelectPickUpDateScreen(Map<String, ?> data) {
        super(data);
    }
}
