package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PrescriptionDetailItem;

public final class PaymentHistoryDetailsViewHolder extends BaseOfferViewHolder {
    public PaymentHistoryDetailsViewHolder(View view) {
        super(view);
    }

    /**
     * Only a ViewDetailsItem sets title.
     */
    @Override
    public final void bind(PrescriptionDetailItem prescriptionDetailItem) {
        PrescriptionDetailItem.ViewDetails viewDetailsItem = prescriptionDetailItem instanceof PrescriptionDetailItem.ViewDetails ? (PrescriptionDetailItem.ViewDetails) prescriptionDetailItem : null;
        // Any other item keeps the title from an earlier bind. Before the first match it is null.
        if (viewDetailsItem != null) {
            this.title = viewDetailsItem.getOrderNumber();
        }
    }

    public String title;
    public static final int VIEW_TYPE = 0;
}
