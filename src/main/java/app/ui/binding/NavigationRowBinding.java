/*
 * Binds a row that holds a chevron image and a title text view, from either of two layouts. bind()
 * reads chevron_image and text_view inside a ConstraintLayout and records variant 3.
 * bindPrescriptionNav() reads chevron_image_view and my_prescription_nav_title_text_view inside a
 * FrameLayout and records variant 1. Both check each ID in order and throw with the resource name
 * of the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBindings;

public final class NavigationRowBinding implements ViewBinding {
    // Tells which layout built this binding.
    public final int variant;

    public final ViewGroup rootView;

    /**
     * The view stored here depends on the factory: the chevron image after bind(), the title text
     * after bindPrescriptionNav().
     */
    public final View firstView;

    /**
     * This is the reverse of firstView: the title text after bind(), the chevron image after
     * bindPrescriptionNav().
     */
    public final View secondView;

    /**
     * This constructor takes the variant first and the root last, and bind() uses it.
     */
    public NavigationRowBinding(
            int variant,
            View firstView,
            TextView secondView,
            ConstraintLayout rootView
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static NavigationRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chevron_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            SDMNonclickableTextView textView = (SDMNonclickableTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other class throws
            // ClassCastException.
            return new NavigationRowBinding(3, imageView, textView, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NavigationRowBinding bindPrescriptionNav(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chevron_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.my_prescription_nav_title_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // This call resolves to the root-first constructor, which puts the image in secondView
            // and the text in firstView.
            return new NavigationRowBinding((FrameLayout) rootView, imageView, textView, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ViewGroup getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Every variant hands back its root as stored: a ConstraintLayout, or variant 1's FrameLayout.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * The root-first constructor accepts any ViewGroup, which is how a FrameLayout root fits.
     */
    public NavigationRowBinding(
            ViewGroup rootView,
            View secondView,
            TextView firstView,
            int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondView = secondView;
        this.firstView = firstView;
    }

  /** The root view, under the name that the view holders read. */
  public ViewGroup getRootLayout() {
    return getRoot();
  }
}
