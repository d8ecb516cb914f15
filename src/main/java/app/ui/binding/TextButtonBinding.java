/*
 * Pairs a title text view with a material button. getRoot returns the title text view, so the
 * button is reached only through actionButton.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding implements ViewBinding {
  public final TextView titleText;

  public final MaterialButton actionButton;

  public TextButtonBinding(TextView titleText, MaterialButton actionButton) {
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  public TextView getRoot() {
    return titleText;
  }
}
