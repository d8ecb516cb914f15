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

    /** The item bound last; a tap on the row hands it to the click callback. */
    public PharmacyListItem selectedItem;

    public BaseSelectableViewHolder(View view, kotlin.jvm.functions.Function1<? super PharmacyListItem, kotlin.Unit> onItemClick) {
        super(view);
        view.setOnClickListener(v -> {
            if (selectedItem != null) onItemClick.invoke(selectedItem);
        });
    }
}
