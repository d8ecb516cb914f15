/*
 * Analytics screen descriptor for choosing a category inside the prescription history filter,
 * under the pharmacy account; INSTANCE is shared and built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class PrescriptionHistoryFilterCategoryPage extends ScreenEventBase {
    public static final PrescriptionHistoryFilterCategoryPage INSTANCE = new PrescriptionHistoryFilterCategoryPage((Map) null);

    @Override
    public final String getTitle() {
        return "prescription-history-filter-category";
    }

    @Override
    public final String getSubtitle() {
        return "pharmacy-account";
    }

    public PrescriptionHistoryFilterCategoryPage(Map map) {
        super(map);
    }
}
