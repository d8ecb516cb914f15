/*
 * Base for product rows; each subclass must implement bind to show one service item in its view.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.ServiceItem;

public abstract class BaseProductViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ServiceItem serviceItem);

    public BaseProductViewHolder(View view) {
        super(view);
    }
}
