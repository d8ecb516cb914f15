/*
 * Holds two ViewGroup containers passed in by the caller. getRoot always returns firstContainer,
 * so secondContainer is reached only through its field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;

public final class DualContainerBinding implements ViewBinding {
    public final ViewGroup firstContainer;

    public final ViewGroup secondContainer;

    public DualContainerBinding(final ViewGroup firstContainer, final ViewGroup secondContainer) {
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

  @Override
  public ViewGroup getRoot() {
    return firstContainer;
  }
}
