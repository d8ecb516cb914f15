/*
 * Base for holders that draw one FacetAdapterItem in bind; the constructor only passes the view
 * up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.FacetAdapterItem;

public abstract class BaseBannerHolder extends RecyclerView.ViewHolder {
    public abstract void bind(FacetAdapterItem item);
    public BaseBannerHolder(View itemView) { super(itemView); }
}
