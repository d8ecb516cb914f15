/*
 * Stores a pay button and a card input layout exactly as given, without looking anything up, and
 * returns the pay button as the root from getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;


public final class PaymentEditBinding implements ViewBinding {
  public final MaterialButton payButton;

  public final SDMTextInputEditTextLayout cardLayout;

  public PaymentEditBinding(MaterialButton payButton, SDMTextInputEditTextLayout cardLayout) {
    this.payButton = payButton;
    this.cardLayout = cardLayout;
  }

  @Override
  public MaterialButton getRoot() {
    return payButton;
  }
}
