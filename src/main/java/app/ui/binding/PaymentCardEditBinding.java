/*
 * Holds a pay button and a CVV input layout passed in by the caller. The button serves as the
 * root, so getRoot returns the button and not the input layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;


public final class PaymentCardEditBinding implements ViewBinding {
  public final MaterialButton payButton;

  public final SDMTextInputEditTextLayout cvvLayout;

  public PaymentCardEditBinding(MaterialButton payButton,
      SDMTextInputEditTextLayout cvvLayout) {
    this.payButton = payButton;
    this.cvvLayout = cvvLayout;
  }

  @Override
  public MaterialButton getRoot() {
    return payButton;
  }
}
