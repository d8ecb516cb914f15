/*
 * Combines a nested AutomaticPaymentsBinding with an action button, and returns the button as the
 * root.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ControlButtonBinding implements ViewBinding {

    public final AutomaticPaymentsBinding toggle;
    public final MaterialButton actionButton;

    /**
     * Both values are stored as given; toggle is another binding object, not a view.
     */
    public ControlButtonBinding(AutomaticPaymentsBinding toggle, MaterialButton actionButton) {
        this.toggle = toggle;
        this.actionButton = actionButton;
    }

  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}
