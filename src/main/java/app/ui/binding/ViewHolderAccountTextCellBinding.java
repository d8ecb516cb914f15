package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.view_holder_account_text_cell, built by AccountAdapter from the views it
 * looks up; the field names are the ones OrderItemViewHolder reads.
 */
public final class ViewHolderAccountTextCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View pickupInfoText;
    public final ImageView productImage;
    public final SDMNonclickableTextView originalPriceText;
    public final SDMNonclickableTextView statusText;
    public final View deliveryInfoText;
    public final View stateInfoText;
    public final ShimmerFrameLayout placeholderView;
    public final View separatorView;

    public ViewHolderAccountTextCellBinding(ConstraintLayout rootView, View bottomSeparator, ImageView chevron,
            SDMNonclickableTextView endText, SDMNonclickableTextView startText, View thickBottomSeparator,
            View topSeparator, ShimmerFrameLayout shimmerLayout, View clickEffect) {
        this.rootView = rootView;
        this.pickupInfoText = bottomSeparator;
        this.productImage = chevron;
        this.originalPriceText = endText;
        this.statusText = startText;
        this.deliveryInfoText = thickBottomSeparator;
        this.stateInfoText = topSeparator;
        this.placeholderView = shimmerLayout;
        this.separatorView = clickEffect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
