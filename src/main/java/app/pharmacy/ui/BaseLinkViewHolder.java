/*
 * Base for link rows; each subclass must implement bind to show one home item.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.HomeItem;

public abstract class BaseLinkViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(HomeItem homeItem);

    public BaseLinkViewHolder(View view) {
        super(view);
    }
}
