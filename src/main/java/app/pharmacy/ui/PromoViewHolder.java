/*
 * Offer row whose bind ignores the prescription detail item, leaving the view as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PrescriptionDetailItem;

public final class PromoViewHolder extends BaseOfferViewHolder {
    public PromoViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PrescriptionDetailItem prescriptionDetailItem) {
    }
}
