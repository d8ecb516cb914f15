/*
 * Status row whose bind ignores the pharmacy item, so the view keeps its inflated content.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PharmacyItem;

public final class LoadingStatusViewHolder extends BaseStatusViewHolder {
    public LoadingStatusViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PharmacyItem pharmacyListItem) {
    }
}
