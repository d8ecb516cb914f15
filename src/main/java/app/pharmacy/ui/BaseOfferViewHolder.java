/*
 * Base for offer rows; each subclass must implement bind to show one prescription detail item in
 * its view.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.PrescriptionDetailItem;

public abstract class BaseOfferViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(PrescriptionDetailItem prescriptionDetailItem);

    public BaseOfferViewHolder(View view) {
        super(view);
    }
}
