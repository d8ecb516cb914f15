/*
 * Analytics screen descriptor for the prescription history list under the pharmacy account;
 * INSTANCE is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class PrescriptionHistoryPage extends ScreenEventBase {
    public static final PrescriptionHistoryPage INSTANCE = new PrescriptionHistoryPage((Map) null);

    @Override
    public final String getTitle() {
        return "prescription-history";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public PrescriptionHistoryPage(Map map) {
        super(map);
    }
}
