/*
 * Base for status rows; each subclass must implement bind to show one pharmacy item in its view.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.PharmacyItem;

public abstract class BaseStatusViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(PharmacyItem pharmacyListItem);

    public BaseStatusViewHolder(View view) {
        super(view);
    }
}
