/*
 * Holds a title, a submit button and an input layout, all passed in by the caller, and returns the
 * title text view itself as the root from getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;


public final class AddressFormBinding implements ViewBinding {
  public final TextView titleText;

  public final MaterialButton submitButton;

  public final SDMTextInputEditTextLayout inputLayout;

  public AddressFormBinding(TextView titleText, MaterialButton submitButton,
      SDMTextInputEditTextLayout inputLayout) {
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
  }

  @Override
  public TextView getRoot() {
    return titleText;
  }
}
