/*
 * Wraps one Button supplied by the caller, which is also the view returned by getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.Button;

public final class SingleButtonBinding implements ViewBinding {
    public final Button button;

    public SingleButtonBinding(final Button button) {
        this.button = button;
    }

  @Override
  public Button getRoot() {
    return button;
  }
}
