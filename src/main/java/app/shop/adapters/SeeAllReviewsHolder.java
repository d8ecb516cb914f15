/*
 * Holds the see-all-reviews row: the constructor requires the button and attaches a
 * MultiModeClickListener built from the callback, so taps reach it without any per-item data, and
 * bind ignores the item.
 */
package app.shop.adapters;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

import app.dashboard2.MultiModeClickListener;
import app.ui.adapters.UnitEmitLambda;
import androidx.viewbinding.ViewBindings;
import app.productlist.model.ReviewListItem;

public final class SeeAllReviewsHolder extends BaseReviewsHolder {
    public static final int VIEW_TYPE = 0;

    public SeeAllReviewsHolder(View itemView, UnitEmitLambda unitEmitLambda) {
        super(itemView);
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.see_all_reviews_button);
        if (button == null) {
            // A missing button aborts construction with a NullPointerException that names its
            // resource.
            throw new NullPointerException("Missing required view with ID: "
                    + itemView.getResources().getResourceName(R.id.see_all_reviews_button));
        }
        final FrameLayout container = (FrameLayout) itemView;
        button.setOnClickListener(new MultiModeClickListener(unitEmitLambda, 2));
    }

    @Override public void bind(ReviewListItem item) {}
}
