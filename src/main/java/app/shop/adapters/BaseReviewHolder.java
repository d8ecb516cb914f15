/*
 * Base for holders that draw one ComparableItem in bind; the constructor only passes the view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.ComparableItem;

public abstract class BaseReviewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ComparableItem item);
    public BaseReviewHolder(View itemView) { super(itemView); }
}
