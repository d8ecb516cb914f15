/*
 * Base for review list holders: subclasses draw one ReviewListItem in bind, and the constructor
 * only passes the view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.ReviewListItem;

public abstract class BaseReviewsHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ReviewListItem item);
    public BaseReviewsHolder(View itemView) { super(itemView); }
}
