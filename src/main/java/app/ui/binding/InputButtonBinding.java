/*
 * Pairs a text input layout with an action button under a FrameLayout root, storing the views
 * passed in.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;

import androidx.viewbinding.ViewBinding;

public final class InputButtonBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final MaterialButton actionButton;
    public final SDMTextInputEditTextLayout inputLayout;

    /**
     * The argument order is root, button, then input layout; nothing here inflates or searches for
     * views.
     */
    public InputButtonBinding(FrameLayout rootView, MaterialButton actionButton,
            SDMTextInputEditTextLayout inputLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
    }

  /**
   * The FrameLayout is the root, so attaching it brings both children along.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
