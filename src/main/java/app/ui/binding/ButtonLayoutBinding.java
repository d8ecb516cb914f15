package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * A root ConstraintLayout and its single MaterialButton; both fields are final and set once.
 */
public final class ButtonLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton actionButton;

  public ButtonLayoutBinding(ConstraintLayout rootLayout, MaterialButton actionButton,
      int viewType) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
