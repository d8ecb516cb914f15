/*
 * Status row for a pharmacy item whose bind does nothing, with a VIEW_TYPE constant of 0.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PharmacyItem;

public final class EmptyStatusViewHolder extends BaseStatusViewHolder {
    public EmptyStatusViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PharmacyItem pharmacyListItem) {
    }

    public static final int VIEW_TYPE = 0;
}
