package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.FacetValue2;

public abstract class BaseBannerHolder extends RecyclerView.ViewHolder {
    public abstract void bind(FacetValue2 item);
    public BaseBannerHolder(View itemView) { super(itemView); }
}
