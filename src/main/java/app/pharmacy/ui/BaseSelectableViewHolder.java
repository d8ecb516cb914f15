package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.PharmacyListItem;

/**
 * Base for PharmacyListItem rows. bind runs again whenever a holder is recycled.
 */
public abstract class BaseSelectableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(PharmacyListItem pharmacyListItem);

    public BaseSelectableViewHolder(View view) {
        super(view);
    }
}
