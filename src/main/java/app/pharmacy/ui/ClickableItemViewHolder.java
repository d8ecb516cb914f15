/*
 * Pharmacy list row that remembers each bound item in selectedItem and gives its container a
 * MultiClickListener built from this holder.
 */
package app.pharmacy.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import pharmacy.autopay.PharmacyListItem;

import kotlin.Unit;

import app.account.list.MultiClickListener;

/**
 * ViewHolder for clickable list items.
 * Handles click events and updates the selected item.
 */
public class ClickableItemViewHolder extends BaseSelectableViewHolder {
    public final Function1<PharmacyListItem, Unit> onItemClick;
    public PharmacyListItem selectedItem;
    public ClickableItemViewHolder(
            ViewGroup containerView,
            Function1<PharmacyListItem, Unit> onItemClick
    ) {
        super(containerView);
        this.onItemClick = onItemClick;

        containerView.setOnClickListener(new MultiClickListener(this, 8));
    }

    @Override
    public void bind(PharmacyListItem pharmacyListItem) {
        // Only the reference is stored; nothing in the view is changed, so the row keeps whatever
        // its layout shows.
        selectedItem = pharmacyListItem;
    }
    public static final int VIEW_TYPE = 0;
}
