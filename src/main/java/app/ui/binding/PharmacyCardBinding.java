/*
 * Binds a pharmacy card's detail text, image and title, found by id under the card root. bind
 * checks four children in a fixed order and throws an exception naming the first one that is
 * missing. The second constructor accepts a ConstraintLayout root and any View as the image, which
 * is why rootView is a ViewGroup and imageView is a View.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PharmacyCardBinding implements ViewBinding {

    public final ViewGroup rootView;
    public final TextView detailText;
    public final View imageView;
    public final TextView titleText;

    public static PharmacyCardBinding bind(View rootView) {

        int id;
        missingId: {
        // chevron_image_view must be present or bind throws, but only the next three views are
        // passed to the constructor.
        id = R.id.chevron_image_view;
        ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
        if (chevronImageView == null) {
            break missingId;
        }

        id = R.id.pharmacy_card_detail_text_view;
        TextView detailText = ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
            break missingId;
        }

        id = R.id.pharmacy_card_image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = R.id.pharmacy_card_title_text_view;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }
        // The cast requires a MaterialCardView root; any other type throws ClassCastException.
        return new PharmacyCardBinding((MaterialCardView) rootView, detailText, imageView, titleText);
        }

        // Reached only through a break, with id still holding the missing child's id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public PharmacyCardBinding(MaterialCardView rootView, TextView detailText,
            ImageView imageView, TextView titleText) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Here the root comes last and imageView first, so the argument order differs from the
     * MaterialCardView constructor.
     */
    public PharmacyCardBinding(View imageView, TextView detailText,
            TextView titleText, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
