/*
 * Holds a ConstraintLayout root and a divider View passed in by the caller. getRoot returns the
 * root, with no lookups or checks.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleCardBinding implements ViewBinding {
    public final View divider;

    public final ConstraintLayout root;

    public TitleCardBinding(final ConstraintLayout root, final View divider) {
        this.root = root;
        this.divider = divider;
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
