/*
 * Status row that, on bind, copies three ids from a quick-links item into its title, subtitle and
 * body fields.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PharmacyItem;
import pharmacy.autopay.PharmacyQuickLinksItem;

public final class MessageStatusViewHolder extends BaseStatusViewHolder {
    public MessageStatusViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PharmacyItem pharmacyItem) {
        PharmacyQuickLinksItem pharmacyQuickLinksItem = pharmacyItem instanceof PharmacyQuickLinksItem ? (PharmacyQuickLinksItem) pharmacyItem : null;
        // Any other kind of pharmacy item leaves the fields untouched, so a recycled holder keeps
        // the values from the previous quick-links item.
        if (pharmacyQuickLinksItem != null) {
            this.title = pharmacyQuickLinksItem.getTransferPrescriptionId();
            this.subtitle = pharmacyQuickLinksItem.getAccountSettingsId();
            this.body = pharmacyQuickLinksItem.getShopHealthId();
        }
    }

    public String title;
    public String subtitle;
    public String body;
    public static final int VIEW_TYPE = 0;
}
