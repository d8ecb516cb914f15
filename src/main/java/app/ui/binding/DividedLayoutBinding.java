/*
 * Binds a ConstraintLayout row that has a top and a bottom divider, checking that both children
 * exist before it builds the binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class DividedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    // The int parameter is not stored; it only sets this constructor apart.
    public DividedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider, @NonNull View bottomDivider, int variant) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /** Binds a row whose root is a ConstraintLayout holding top_divider and bottom_divider. */
    public static DividedLayoutBinding bind(@NonNull View rootView) {
        // The dividers are looked up and checked in turn, so the bottom lookup runs only after the
        // top one succeeded, and the first missing one is the one named in the exception.
        View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.top_divider);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.top_divider)));
        }
        View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.bottom_divider);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.bottom_divider)));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout; 0 fills the
        // constructor's extra int argument.
        return new DividedLayoutBinding((ConstraintLayout) rootView, topDivider, bottomDivider, 0);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
