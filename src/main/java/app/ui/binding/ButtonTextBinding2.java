/*
 * Pairs a MaterialButton with a TextView. The button doubles as the root returned by getRoot, so
 * the text view is reached only through the text field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding2 implements ViewBinding {
    public final MaterialButton button;

    public final TextView text;

    public ButtonTextBinding2(final MaterialButton button, final TextView text) {
        this.button = button;
        this.text = text;
    }

  @Override
  public MaterialButton getRoot() {
    return button;
  }
}
