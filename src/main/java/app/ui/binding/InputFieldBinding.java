/*
 * Groups an icon, an autocomplete edit text, its TextInputLayout and a label, and reports the icon
 * as the root view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements ViewBinding {

    public final ImageView icon;
    public final SDMAutoCompleteTextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final TextView labelText;

    /**
     * The label comes before the input layout in the parameters, the reverse of the field order.
     */
    public InputFieldBinding(ImageView icon,
            SDMAutoCompleteTextInputEditText inputEditText, TextView labelText,
            TextInputLayout inputLayout) {
        this.icon = icon;
        this.inputEditText = inputEditText;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
    }

  /**
   * getRoot returns icon, so the other three views are reached through their fields and not as
   * children of the returned view.
   */
  @Override
  public ImageView getRoot() {
    return icon;
  }
}
