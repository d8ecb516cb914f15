/*
 * Paints a review list spacer row in one of two background colors: bind takes the flag from a
 * small or large empty-space item, and applyStatus turns it into a color.
 */
package app.shop.adapters;

import android.view.View;

import com.allelin.shoppersdrugmart.R;

import app.productlist.model.ComparableItem;
import app.productlist.model.EmptySpaceLargeItem;
import app.productlist.model.EmptySpaceSmallItem;

public final class ReviewStatusHolder extends BaseReviewHolder {
    public ReviewStatusHolder(View itemView) {
        super(itemView);
    }

    @Override public void bind(ComparableItem item) {
        boolean isMainBackground;
        if (item instanceof EmptySpaceSmallItem) {
            isMainBackground = ((EmptySpaceSmallItem) item).isMainBackgroundColor;
        } else if (item instanceof EmptySpaceLargeItem) {
            isMainBackground = ((EmptySpaceLargeItem) item).isMainBackgroundColor;
        } else {
            // Other item types return early, leaving the background as it was.
            return;
        }
        applyStatus(isMainBackground);
    }

    public final void applyStatus(boolean isMainBackground) {
        // true picks main_background and false the white color resource.
        int colorResId = isMainBackground ? R.color.main_background : R.color.SDM_White;
        itemView.setBackgroundColor(itemView.getContext().getColor(colorResId));
    }
}
