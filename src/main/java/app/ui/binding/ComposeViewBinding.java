/*
 * Wraps a single ComposeView that is both the binding's only view and its root, so getRoot returns
 * it unchanged.
 */
package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
  public final ComposeView composeView;

  public ComposeViewBinding(ComposeView composeView) {
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return composeView;
  }
}
