/*
 * Holds a divider, a title and their ConstraintLayout root, and returns that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabeledViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View divider;
    public final TextView titleText;

    /**
     * The root comes last in this parameter list, after the divider and the title.
     */
    public LabeledViewBinding(View divider, TextView titleText, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
