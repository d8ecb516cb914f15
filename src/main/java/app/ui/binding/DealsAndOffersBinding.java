/*
 * Binds a card layout whose root is a MaterialCardView holding an image, an inner ConstraintLayout
 * and a title text view. bind looks the three children up in a fixed order and stops at the first
 * missing one. Only if all three exist does it cast the passed view to MaterialCardView and build
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DealsAndOffersBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView49;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SDMNonclickableTextView title;

    public DealsAndOffersBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView49,
            @NonNull ConstraintLayout rootLayout, @NonNull SDMNonclickableTextView title) {
        this.rootView = rootView;
        this.imageView49 = imageView49;
        this.rootLayout = rootLayout;
        this.title = title;
    }


    @NonNull
    public static DealsAndOffersBinding bind(@NonNull View rootView) {
        // Each step overwrites i before its lookup, so the throw below reports the view that was
        // not found rather than an earlier one; e.g. a missing title leaves i at
        // R.id.deals_and_offers_text_view.
        int i = R.id.deals_and_offers_image_view;
        ImageView imageView49 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.deals_and_offers_image_view);
        if (imageView49 != null) {
            i = R.id.deals_and_offers_layout;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.deals_and_offers_layout);
            if (rootLayout != null) {
                i = R.id.deals_and_offers_text_view;
                SDMNonclickableTextView title = (SDMNonclickableTextView) ViewBindings.findChildViewById(rootView, R.id.deals_and_offers_text_view);
                if (title != null) {
                    // The cast happens last, so a root of the wrong type raises ClassCastException
                    // only after all three children were found.
                    return new DealsAndOffersBinding((MaterialCardView) rootView, imageView49, rootLayout, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
