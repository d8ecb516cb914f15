/*
 * Holds a ConstraintLayout row and its title text, and bind finds that text under a given root.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView titleText;

    public TitleLayoutBinding(ConstraintLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /** Binds a row whose root is a ConstraintLayout holding title_text. */
    public static TitleLayoutBinding bind(android.view.View rootView) {
        // findChildViewById searches the root's children; a null result means the layout lacks
        // title_text.
        TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.title_text);
        if (titleText == null) {
            // Fails with a NullPointerException carrying the full resource name of title_text,
            // rather than returning a half-filled binding.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.title_text)));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new TitleLayoutBinding((ConstraintLayout) rootView, titleText);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
