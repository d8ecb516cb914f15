/*
 * Pairs a title text with an action button and uses the button itself as the root view.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    public final MaterialButton actionButton;
    public final TextView titleText;

    /**
     * The parameters come title first, then button, the reverse of the field order.
     */
    public ButtonTextBinding(TextView titleText, MaterialButton actionButton) {
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}
