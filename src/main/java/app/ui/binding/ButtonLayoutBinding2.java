/*
 * Keeps a ConstraintLayout root with an action button and a title, stored as passed, and the only
 * constructor fixes variant to 0.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding2 implements ViewBinding {

    /**
     * Always 0 here, since the single constructor assigns nothing else.
     */
    public final int variant;
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView titleText;

    public ButtonLayoutBinding2(ConstraintLayout rootView, MaterialButton actionButton,
            TextView titleText) {
        variant = 0;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

  /**
   * getRoot hands back the ConstraintLayout, the container that holds both children.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
