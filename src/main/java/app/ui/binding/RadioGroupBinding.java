/*
 * Pairs a title text view with a radio group. getRoot returns the title text view, so the radio
 * group is reached only through its field.
 */
package app.ui.binding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
  public final TextView titleText;

  public final RadioGroup radioGroup;

  public RadioGroupBinding(TextView titleText, RadioGroup radioGroup) {
    this.titleText = titleText;
    this.radioGroup = radioGroup;
  }

  @Override
  public TextView getRoot() {
    return titleText;
  }
}
