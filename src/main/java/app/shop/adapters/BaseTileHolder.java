/*
 * Base for holders that draw one ReviewsFilterItem in bind; the constructor only passes the view
 * up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.ReviewsFilterItem;

public abstract class BaseTileHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ReviewsFilterItem item);
    public BaseTileHolder(View itemView) { super(itemView); }
}
