/*
 * Holds an action button, a link-style text view and a title, with the button serving as the root.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import androidx.viewbinding.ViewBinding;

public final class ClickableButtonBinding implements ViewBinding {

    public final MaterialButton actionButton;
    public final SDMClickableTextView linkText;
    public final TextView titleText;

    public ClickableButtonBinding(MaterialButton actionButton,
            SDMClickableTextView linkText, TextView titleText) {
        this.actionButton = actionButton;
        this.linkText = linkText;
        this.titleText = titleText;
    }

  /**
   * getRoot returns actionButton itself, so linkText and titleText are reached through their
   * fields and not through the returned view.
   */
  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}
