/*
 * Holds the show-more row of a review list, with a loading spinner and a button. The constructor
 * requires both views, spinner first, and wires the button to a click listener that receives this
 * holder and the show-more callback. bind resets the row to its idle look whatever the item.
 */
package app.shop.adapters;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner;

import app.onboarding.ActionClickListener;
import app.productlist.model.ReviewListItem;
import app.ui.adapters.ShowMoreClickLambda;
import app.ui.binding.PharmacyCardTitleBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowMoreHolder extends BaseReviewsHolder {
    public static final int VIEW_TYPE = 0;
    public final PharmacyCardTitleBinding binding;

    public ShowMoreHolder(View itemView, ShowMoreClickLambda onShowMore) {
        super(itemView);
        LoadingSpinner spinner = (LoadingSpinner) ViewBindings.findChildViewById(itemView, R.id.show_more_loading_spinner);
        if (spinner != null) {
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.show_more_reviews_button);
            if (button != null) {
                // The button fills the titleText slot and the spinner the iconView slot, which
                // bind casts back to those types.
                this.binding = new PharmacyCardTitleBinding((FrameLayout) itemView, spinner, button);
                button.setOnClickListener(new ActionClickListener(5, this, onShowMore));
                return;
            }
            throw new NullPointerException("Missing required view with ID: "
                    + itemView.getResources().getResourceName(R.id.show_more_reviews_button));
        }
        throw new NullPointerException("Missing required view with ID: "
                + itemView.getResources().getResourceName(R.id.show_more_loading_spinner));
    }

    /**
     * Every bind shows the button and hides the spinner, so a reused row never starts with the
     * spinner visible.
     */
    @Override public void bind(ReviewListItem item) {
        PharmacyCardTitleBinding binding = this.binding;
        ((MaterialButton) binding.titleText).setVisibility(View.VISIBLE);
        ((LoadingSpinner) binding.iconView).setVisible(false);
    }
}
