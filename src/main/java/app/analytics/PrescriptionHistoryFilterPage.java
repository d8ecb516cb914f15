/*
 * Analytics screen descriptor for the prescription history filter under the pharmacy account;
 * INSTANCE is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class PrescriptionHistoryFilterPage extends ScreenEventBase {
    public static final PrescriptionHistoryFilterPage INSTANCE = new PrescriptionHistoryFilterPage((Map) null);

    @Override
    public final String getTitle() {
        return "prescription-history-filter";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public PrescriptionHistoryFilterPage(Map map) {
        super(map);
    }
}
