/*
 * Holds a ConstraintLayout root and two child views, and offers bind to find those children under
 * a given root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View firstView;
    public final View secondView;

    public DividerLayoutBinding(ConstraintLayout rootView, View div1View, View div2View, int variant) {
        this.rootView = rootView;
        this.firstView = div1View;
        this.secondView = div2View;
    }

    /** A pick-up time's row: its hours in the first view, the card around them in the second. */
    public static DividerLayoutBinding bind(View rootView) {
        // Uses plain findViewById with no null check, so a missing child leaves its field null
        // instead of throwing. The cast still requires a ConstraintLayout root.
        return new DividerLayoutBinding((ConstraintLayout) rootView, rootView.findViewById(com.allelin.shoppersdrugmart.R.id.pickup_time_text),
                rootView.findViewById(com.allelin.shoppersdrugmart.R.id.pickup_time_card), 0);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
