/*
 * Review list holder whose bind ignores the item and leaves the row view unchanged.
 */
package app.shop.adapters;

import android.view.View;

import app.productlist.model.ReviewListItem;

public final class EmptyReviewHolder extends BaseReviewsHolder {
    public EmptyReviewHolder(View itemView) {
        super(itemView);
    }
    @Override public void bind(ReviewListItem item) {}
}
