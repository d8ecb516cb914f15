/*
 * Holds a ConstraintLayout row with title and subtitle texts, and bind looks both up under a given
 * root.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoLineLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoLineLayoutBinding(ConstraintLayout rootView, TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /** Binds a row whose root is a ConstraintLayout holding title_text and subtitle_text. */
    public static TwoLineLayoutBinding bind(android.view.View rootView) {
        // title_text is checked first, so when both children are missing, the exception names
        // title_text.
        TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.title_text);
        if (titleText == null) {
            // The message names title_text through the full resource name returned by
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.title_text)));
        }
        // Reached only once title_text is found, so a missing subtitle is reported only when the
        // title is present.
        TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.subtitle_text)));
        }
        // The arguments go subtitle before title, matching the constructor, and the root must be a
        // ConstraintLayout or the cast throws.
        return new TwoLineLayoutBinding((ConstraintLayout) rootView, subtitleText, titleText);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
