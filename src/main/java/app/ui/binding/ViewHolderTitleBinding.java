package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

/**
 * rootView is a ViewGroup and cardImage a View because bind and inflate build from different
 * layouts with different roots and children.
 */
public final class ViewHolderTitleBinding implements ViewBinding {
    public final View cardImage;

    public final TextView titleText;

    public final ViewGroup rootView;

    public ViewHolderTitleBinding(final ViewGroup rootView, final View cardImage, final TextView titleText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.titleText = titleText;
    }

    /**
     * Expects the root to be a MaterialCardView. Checks the image view and then the title; the
     * exception names whichever is missing first.
     */
    public static ViewHolderTitleBinding bind(final View view) {
        int n = R.id.pharmacy_card_image_view;
        final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pharmacy_card_image_view);
        if (imageView != null) {
            n = R.id.pharmacy_card_title_text_view;
            final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pharmacy_card_title_text_view);
            if (textView != null) {
                return new ViewHolderTitleBinding((MaterialCardView)view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Inflates view_holder_title with attachToRoot false. On this path cardImage holds the title
     * padding view rather than an image, and the root is cast to ConstraintLayout.
     */
    public static ViewHolderTitleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.view_holder_title, viewGroup, false);
        int n = R.id.title_text_padding;
        final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title_text_padding);
        if (viewById != null) {
            n = R.id.title_text_view;
            final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title_text_view);
            if (textView != null) {
                return new ViewHolderTitleBinding((ConstraintLayout)inflate, viewById, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
