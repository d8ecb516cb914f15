/*
 * Offer row whose bind ignores the prescription detail item, leaving the view unchanged.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PrescriptionDetailItem;

public final class OfferViewHolder extends BaseOfferViewHolder {
    public OfferViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PrescriptionDetailItem prescriptionDetailItem) {
    }
}
