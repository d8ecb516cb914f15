/*
 * Wraps a ConstraintLayout root and its action button. bind looks the button up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton actionButton;

  public ButtonLayoutBinding(ConstraintLayout rootLayout, MaterialButton actionButton,
      int viewType) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  /** Binds a row whose root is a ConstraintLayout holding action_button. */
  public static ButtonLayoutBinding bind(android.view.View rootView) {
    // findChildViewById searches the views below the root, not the root itself, so the button may
    // sit at any depth beneath it.
    MaterialButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.action_button);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.action_button)));
    }
    // Casting the root throws ClassCastException when the bound view is not a ConstraintLayout.
    return new ButtonLayoutBinding((ConstraintLayout) rootView, actionButton, 0);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
