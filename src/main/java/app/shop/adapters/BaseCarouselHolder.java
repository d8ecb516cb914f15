/*
 * Base for holders that draw one StoreListItem in bind; the constructor only passes the view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.StoreListItem;

public abstract class BaseCarouselHolder extends RecyclerView.ViewHolder {
    public abstract void bind(StoreListItem item);
    public BaseCarouselHolder(View itemView) { super(itemView); }
}
