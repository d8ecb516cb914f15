/*
 * Holds the views of a review-images section: a title, a divider and an images RecyclerView, plus
 * a root kept as Object. bind looks up the three children under a ConstraintLayout root. The
 * second constructor instead stores a CaredPersonBannerBinding as the root, and getRoot turns
 * whichever form was stored into a View.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

public final class ReviewImagesBinding implements ViewBinding {
    public final View imageDivider;

    public final RecyclerView imagesRecyclerView;

    public final TextView imageTitle;

    public final Object rootView;

    public ReviewImagesBinding(final TextView imageTitle, final View imageDivider, final RecyclerView imagesRecyclerView, final ConstraintLayout rootView) {
        this.imageTitle = imageTitle;
        this.imageDivider = imageDivider;
        this.imagesRecyclerView = imagesRecyclerView;
        this.rootView = rootView;
    }

    public static ReviewImagesBinding bind(final View view) {
        // n tracks the id under check, so the exception names the first missing one. For example,
        // it names review_images_divider when the title exists but the divider does not.
        int n = R.id.image_tv;
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_tv);
        if (textView != null) {
            n = R.id.review_images_divider;
            final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.review_images_divider);
            if (viewById != null) {
                n = R.id.reviews_images_recycler_view;
                final RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reviews_images_recycler_view);
                if (recyclerView != null) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    return new ReviewImagesBinding(textView, viewById, recyclerView, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Fills the same fields with a MaterialButton as the title and a progress view as the divider,
     * so only View and TextView methods apply without further casts.
     */
    public ReviewImagesBinding(final MaterialButton imageTitle, final RecyclerView imagesRecyclerView, final StageProgressView imageDivider, final CaredPersonBannerBinding rootView) {
        this.imageTitle = imageTitle;
        this.imagesRecyclerView = imagesRecyclerView;
        this.imageDivider = imageDivider;
        this.rootView = rootView;
    }

  @Override
  public View getRoot() {
    // A stored binding is unwrapped to its own root, so a CaredPersonBannerBinding root yields
    // that banner's root view.
    if (rootView instanceof ViewBinding) {
      return ((ViewBinding) rootView).getRoot();
    }
    return (View) rootView;
  }
}
