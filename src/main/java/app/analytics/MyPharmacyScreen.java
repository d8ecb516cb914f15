/*
 * Analytics descriptor for the my-pharmacy screen, with title "my-pharmacy" and subtitle
 * "pharmacy"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class MyPharmacyScreen extends ScreenEventBase {
    public static final MyPharmacyScreen INSTANCE;

    static {
        MyPharmacyScreen inst = new MyPharmacyScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "my-pharmacy";
    }

    @Override
    public String getSubtitle() {
        return "pharmacy";
    }

    public MyPharmacyScreen(Map<String, ?> data) {
        super(data);
    }
}
