/*
 * Offer row for a prescription detail item whose bind leaves the view unchanged.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PrescriptionDetailItem;

public final class CouponViewHolder extends BaseOfferViewHolder {
    public CouponViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PrescriptionDetailItem prescriptionDetailItem) {
    }
}
