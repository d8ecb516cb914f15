/*
 * Selectable pharmacy row whose bind ignores the item; it uses the base constructor, which sets no
 * click listener.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.PharmacyListItem;

public final class SelectableItemViewHolder extends BaseSelectableViewHolder {
    public SelectableItemViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(PharmacyListItem pharmacyListItem) {
    }
}
