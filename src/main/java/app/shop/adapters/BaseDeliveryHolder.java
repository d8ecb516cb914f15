/*
 * Base for product list holders whose bind takes the item together with two EventRelay instances,
 * named dropdown and variant.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di5.EventRelay;
import app.productlist.model.ProductListItemBase;

public abstract class BaseDeliveryHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ProductListItemBase item, EventRelay dropdown, EventRelay variant);
    public BaseDeliveryHolder(View itemView) { super(itemView); }
}
